/*
 * Logs a driver in: onConnect casts params[0] to BeanLoginRequest, calls login on the RFAccess
 * service and hands the call and request to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpLoginDriver(baseUrl: String?,
                      connection: IConnection?,
                      context: Any?,
                      className: String? = "",
                      isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        // The request bean type is shared with face and finger login; only the service method
        // differs.
        val loginRequest = params[0] as BeanLoginRequest
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        responseServer(rfAccess?.login(loginRequest), loginRequest)
    }

}
