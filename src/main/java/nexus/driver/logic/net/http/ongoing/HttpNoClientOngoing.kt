/*
 * Notifies through RFOngoing.notifyNoClient, sending only the token. The caller supplies the
 * process code and message, and hidden defaults to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpNoClientOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * The token is the only parameter, and it also goes back to responseServer.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.notifyNoClient(token),params[0])
    }

}
