/*
 * Sends a cancel for an ongoing item with a BeanOngoingRequest body. The caller supplies the
 * process code as http and also the message. hidden defaults to true, and all of them are
 * forwarded unchanged to RetrofitCore.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpCancelOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * params[1] must be a BeanOngoingRequest, and the same object is also handed to
     * responseServer.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val request = params[1] as BeanOngoingRequest
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.cancel(token, request),params[1])
    }

}
