/*
 * Holds one mutable record of optional values, nesting a current state, a level and string-keyed
 * lists of configuration entries.
 */
package nexus.driver.logic.model.bean.common

/**
 * Every parameter has a default, so an instance can be built with no arguments: each property
 * starts null except enable, which starts false; the generated equals, hashCode and copy cover all
 * properties.
 */
data class BeanDriver(
    var cellPhone: String? = null,
    var city: String? = null,
    var code: String? = null,
    var countryCode: String? = null,
    var currentState: BeanDriverCurrentState? = null,
    var date_of_admission: String? = null,
    var document: String? = null,
    var documentTypeId: Int? = null,
    var email: String? = null,
    var enable: Boolean? = false,
    var firstLastName: String? = null,
    var firstName: String? = null,
    var fullNameFormat: String? = null,
    var id: String? = null,
    var shortId: Int? = null,
    var level: BeanDriverLevel? = null,
    var licenceDriving: String? = null,
    var masterData: HashMap<String, List<BeanConfiguration>>? = null,
    var secondLastName: String? = null,
    var stars: Double? = null,
    var total_trips: Int? = null,
    var urlPhoto: String? = null,
    var userStateId: Int? = null,
)
