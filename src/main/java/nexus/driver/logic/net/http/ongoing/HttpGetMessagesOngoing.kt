/*
 * Fetches the messages of an ongoing item through RFOngoing.getMessages using only the token.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

/**
 * message defaults to an empty string and hidden to true, so callers may pass just the token,
 * connection and http.
 */
class HttpGetMessagesOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String? = "",
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.getMessages(token),params[0])
    }

}
