/*
 * Issues the RFOngoing call request for a token under the PROCESS_ONGOING_CALL code, with a
 * localized validating-information text resolved at construction.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.R
import nexus.driver.logic.net.retrofit.RetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class HttpCallOngoing constructor(
    token: String?,
    iConnection: IConnection): RetrofitCore(
    token,
    iConnection,
    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CALL,
    NexApplication.getInstance().getString(R.string.str_validating_information)
    ) {

    /**
     * No request body exists, so the token itself, params[0], is passed to responseServer as the
     * second argument.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.call(token),params[0])
    }

}
