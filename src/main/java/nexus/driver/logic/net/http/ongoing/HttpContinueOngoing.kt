/*
 * Continues an ongoing service through RFOngoing.continueService with a
 * BeanOngoingContinueRequest. The caller chooses the process code and message, and hidden defaults
 * to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.model.bean.ongoing.BeanOngoingContinueRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpContinueOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * params[1] must be a BeanOngoingContinueRequest, or the cast throws. That same request is
     * passed to responseServer with the call.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val request = params[1] as BeanOngoingContinueRequest
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.continueService(token, request),params[1])
    }

}
