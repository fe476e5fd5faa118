/*
 * Payment type record with nullable id, name and description, all defaulting null.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferPaymentType (
        var description: String? = null,
        var id: Int? = null,
        var name: String? = null
)
