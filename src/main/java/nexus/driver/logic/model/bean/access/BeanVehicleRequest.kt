/*
 * Pairs a driver id with a vehicle id; both default to null.
 */
package nexus.driver.logic.model.bean.access

data class BeanVehicleRequest(
    var driverId: String? = null,
    var vehicleId: Int? = null
)
