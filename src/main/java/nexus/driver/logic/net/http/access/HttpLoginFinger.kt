/*
 * Fingerprint login: onConnect casts params[0] to BeanLoginRequest, calls loginFinger on the
 * RFAccess service and passes the call and the request to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpLoginFinger(baseUrl: String?,
                      connection: IConnection?,
                      context: Any?,
                      className: String? = "",
                      isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        val loginRequest = params[0] as BeanLoginRequest
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        // If createHTTP yields null, responseServer receives a null call along with the request.
        responseServer(rfAccess?.loginFinger(loginRequest), loginRequest)
    }

}
