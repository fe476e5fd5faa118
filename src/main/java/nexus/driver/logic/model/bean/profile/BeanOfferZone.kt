/*
 * Offer zone with a nullable id and description, both null by default.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferZone (
    var description: String? = null,
    var id: Int? = null,
)
