/*
 * Driver details whose properties all default to null, so an empty constructor call works.
 */
package nexus.driver.logic.model.bean.access

data class BeanVehicleDriver(
    var code: String? = null,
    var firstLastName: String? = null,
    var firstName: String? = null,
    var fullNameFormat: String? = null,
    var secondLastName: String? = null,
    var urlPhoto: String? = null

)
