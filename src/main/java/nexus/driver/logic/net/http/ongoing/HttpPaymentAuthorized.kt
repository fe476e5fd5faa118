/*
 * Sends a payment authorization through RFOngoing.authorize with just the token. The process code
 * and message come from the caller, and hidden defaults to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpPaymentAuthorized constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * The token, params[0], is both the request argument and the value echoed to responseServer.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.authorize(token),params[0])
    }

}
