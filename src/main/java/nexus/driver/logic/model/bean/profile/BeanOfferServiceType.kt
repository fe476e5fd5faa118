/*
 * Holds an offer service type: capture-photo min and max for origin and destination, id, name,
 * description, and cargo and courier flags defaulting to false.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferServiceType (
    var capturePhotoDestinationMax: Int? = null,
    var capturePhotoDestinationMin: Int? = null,
    var capturePhotoOriginMax: Int? = null,
    var capturePhotoOriginMin: Int? = null,
    var description: String? = null,
    var id: Int?= null,
    var isCargo: Boolean? = false,
    var isCourier: Boolean? = false,
    var name: String? = null
)
