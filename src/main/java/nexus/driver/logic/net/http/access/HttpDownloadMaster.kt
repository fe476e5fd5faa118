/*
 * Downloads master data: onConnect takes one String, calls downloadMaster on the RFAccess service
 * and hands the call and that String to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpDownloadMaster(baseUrl: String?,
                         connection: IConnection?,
                         context: Any?,
                         className: String? = "",
                         isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        // params[0] must be a String; other types or an empty vararg throw.
        val request = params[0] as String
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        responseServer(rfAccess?.downloadMaster(request), request)
    }

}
