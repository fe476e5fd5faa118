/*
 * Mutable vehicle record; all fields default to null, so construction with no arguments works.
 */
package nexus.driver.logic.model.bean.access.common

data class BeanVehicle (
    var code: String? = null,
    var colorHex: String? = null,
    var id: Int? = null,
    var licensePlate: String? = null,
    var model: BeanVehicleModel? = null,
    var vehicleType: BeanDetail? = null
)
