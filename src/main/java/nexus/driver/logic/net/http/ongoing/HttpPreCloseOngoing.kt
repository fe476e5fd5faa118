/*
 * Sends a pre-close through RFOngoing.preclose, reusing the BeanOngoingCloseRequest type that the
 * close request also takes. The caller supplies the process code and message, and hidden defaults
 * to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.model.bean.ongoing.BeanOngoingCloseRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpPreCloseOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * Expects the token in params[0] and a close request in params[1]. The request is echoed to
     * responseServer.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val request = params[1] as BeanOngoingCloseRequest
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.preclose(token, request),params[1])
    }

}
