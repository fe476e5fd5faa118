/*
 * Holds one position reading: coordinates, bearing, speed, battery and signal, tagged with driver,
 * service, destination, vehicle and device identifiers. Every property is mutable and defaults to
 * null, so any subset may be set, and data-class equality compares all of them.
 */
package nexus.driver.logic.model.bean.access.common

data class BeanLocation(
    var assignationId: Int? = null,
    var battery: Int? = null,
    var bearing: Float? = null,
    var dateCapture: String? = null,
    var driverId: String? = null,
    var driverShortId: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var serviceId: String? = null,
    var serviceShortId: Int? = null,
    var statusId: Int? = null,
    var serviceStatusId: Int? = null,
    var serviceDestinationId: String? = null,
    var destinationShortId: Int? = null,
    var signal: Int? = null,
    var speed: Float? = null,
    var vehicleId: String? = null,
    var vehicleTypeId: Int? = null,
    var deviceId: String? = null,
    var os: String? = null,
    var versionCode: Int? = null
)
