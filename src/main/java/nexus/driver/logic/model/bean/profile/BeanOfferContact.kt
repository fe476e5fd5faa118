/*
 * Mutable data holder for a contact's phone, country code, name parts, fullNameFormat and
 * isFrequent flag, all defaulting to null.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferContact(
    var cellphone: String? = null,
    var countryCode: String? = null,
    var firstLastName: String? = null,
    var firstName: String? = null,
    var fullNameFormat: String? = null,
    var isFrequent: Boolean? = null,
    var secondLastName: String? = null
)
