/*
 * Sends a reject for an ongoing item through RFOngoing.reject under the fixed
 * PROCESS_ONGOING_REJECT code. The validating-information text is looked up from NexApplication
 * when the object is built.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class HttpRejectOngoing constructor(
    token: String?,
    iConnection: IConnection): RetrofitCore(
    token,
    iConnection,
    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_REJECT,
    NexApplication.getInstance().getString(R.string.str_validating_information)
    ) {

    /**
     * Reads the token from params[0] and a BeanOngoingRequest from params[1]. A wrong type or a
     * short array throws before the call is made. The request is passed back to responseServer.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val request = params[1] as BeanOngoingRequest
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.reject(token, request),params[1])
    }

}
