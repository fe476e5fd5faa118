/*
 * Mutable data holder for a company's business and trade names.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferCompany(
    var businessName: String? = null,
    var tradeName: String? = null
)
