/*
 * Fetches vehicles: onConnect takes one String, calls getVehicles with it and passes the call plus
 * that String to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpGetVehicles(baseUrl: String?,
                      connection: IConnection?,
                      context: Any?,
                      className: String? = "",
                      isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        // The single argument must be a String or the cast fails.
        val entity = params[0] as String
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        responseServer(rfAccess?.getVehicles(entity), entity)
    }

}
