/*
 * Posts a message for an ongoing item as a BeanMessageRequest through RFOngoing.sendMessage. The
 * caller sets the process code and message, and hidden defaults to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpPostMessageOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * params[1] must be a BeanMessageRequest. The same object is handed to responseServer with the
     * call.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val request = params[1] as BeanMessageRequest
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.sendMessage(token, request),params[1])
    }

}
