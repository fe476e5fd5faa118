/*
 * Geocodes a place reference id from a given provider through RFGeo and forwards the call with the
 * provider string to responseServer.
 */
package nexus.driver.logic.net.http.geo

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpGeoReferenceId(
        name: String,
        connection: IConnection,
        extra: Any?,
        message: String = "",
        cancelable: Boolean = true
) : RetrofitCore(name, connection, extra, message, cancelable) {

    override fun onConnect(vararg params: Any?) {
        // Expects two Strings in order: provider, then reference id.
        val provider = params[0] as String
        val referenceId = params[1] as String
        val service = createHTTP(RFGeo::class.java)
        responseServer(service?.geocodeReferenceId(provider, referenceId), provider)
    }
}
