/*
 * Uploads one image file as multipart form data through RFOngoing.uploadPhoto, along with a
 * reference string and an index. The process code, message and hidden flag (default true) are
 * chosen by the caller.
 */
package nexus.driver.logic.net.http.ongoing

import java.io.File
import nexus.driver.logic.net.retrofit.RetrofitCore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pe.com.dorravio.connection.IConnection

class HttpPhotoOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * The order of params is fixed: token, reference, index, then File. The index must be a boxed
     * Int; a Long or other number in params[2] fails the cast.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val reference = params[1] as String
        val index = params[2] as Int
        val file = params[3] as File
        // The media type is constant, so every upload is labelled image/jpg whatever the file
        // holds.
        val type = "image/jpg".toMediaType()
        val rBody = file.asRequestBody(type)

        val name = file.name
        // The form field is always named files, and the part carries the file's own name. For
        // example, a File at /tmp/a.jpg is sent with filename a.jpg.
        val part = MultipartBody.Part.createFormData("files", name, rBody)

        val ongoing = createHTTP(RFOngoing::class.java)
        // The token, not the file, is passed to responseServer as the second argument.
        responseServer(ongoing?.uploadPhoto(token, reference, index, part),params[0])
    }

}
