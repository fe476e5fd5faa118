/*
 * Looks up a zone through RetrofitCore: onConnect reads latitude and longitude as Strings, calls
 * getLocationZone, and passes the call to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpLocationZone(baseUrl: String?,
                 connection: IConnection?,
                 context: Any?,
                 className: String? = "",
                 isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        val latitude = params[0] as String
        val longitude = params[1] as String
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        // Only latitude goes along with the call as the extra object; longitude is not passed.
        responseServer(rfAccess?.getLocationZone(latitude, longitude), latitude)
    }

}
