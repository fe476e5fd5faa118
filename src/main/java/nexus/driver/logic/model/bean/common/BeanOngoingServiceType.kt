/*
 * Mutable data holder for a service type: id, name, description, photo-capture bounds at origin
 * and destination, and cargo and courier flags.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingServiceType(
        var capturePhotoDestinationMax: Int? = null,
        var capturePhotoDestinationMin: Int? = null,
        var capturePhotoOriginMax: Int? = null,
        var capturePhotoOriginMin: Int? = null,
        var description: String? = null,
        var id: Int? = null,
        var isCargo: Boolean? = false,
        var isCourier: Boolean? = false,
        var name: String? = null)
