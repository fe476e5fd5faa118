/*
 * Requests address autocomplete suggestions for a text query near a coordinate through RFGeo,
 * passing the query as the extra argument to responseServer.
 */
package nexus.driver.logic.net.http.geo

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpGeoAutoComplete(
        name: String,
        connection: IConnection,
        extra: Any?,
        message: String = "",
        cancelable: Boolean = true
) : RetrofitCore(name, connection, extra, message, cancelable) {

    override fun onConnect(vararg params: Any?) {
        val query = params[0] as String
        // Latitude and longitude must arrive boxed as Double; an Int or Float here fails the cast.
        val latitude = params[1] as Double
        val longitude = params[2] as Double
        val service = createHTTP(RFGeo::class.java)
        responseServer(service?.autocomplete(query, latitude, longitude), query)
    }
}
