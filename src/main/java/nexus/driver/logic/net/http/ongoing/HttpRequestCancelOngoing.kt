/*
 * Requests cancel messages through RFOngoing.cancelMessages with only the token. The caller
 * supplies the process code and message, and hidden defaults to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpRequestCancelOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * The token is the sole parameter and is also the value handed to responseServer.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.cancelMessages(token),params[0])
    }

}
