/*
 * Face-based login: the same flow as the password login, but the BeanLoginRequest goes to
 * loginFace before responseServer receives the call and the request.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpLoginFace(baseUrl: String?,
                    connection: IConnection?,
                    context: Any?,
                    className: String? = "",
                    isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        // A missing or wrongly typed first argument throws before any network work.
        val loginRequest = params[0] as BeanLoginRequest
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        responseServer(rfAccess?.loginFace(loginRequest), loginRequest)
    }

}
