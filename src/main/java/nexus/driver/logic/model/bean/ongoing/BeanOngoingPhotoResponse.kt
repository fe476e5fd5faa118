/*
 * Pairs an optional id with a url_photo string, both of which start as null.
 */
package nexus.driver.logic.model.bean.ongoing

data class BeanOngoingPhotoResponse(
    var id: String? = null,
    var url_photo: String? = null
)
