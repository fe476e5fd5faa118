/*
 * Posts a status change for an ongoing service through RFOngoing.updateStatus, with its process
 * tag and progress text fixed by the constructor.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.ongoing.BeanOngoingStatusRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class HttpStatusOngoing(name: String?, iConnection: IConnection) : RetrofitCore(name, iConnection, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_STATUS, NexApplication.getInstance().getString(R.string.str_validating_information)) {

    override fun onConnect(vararg params: Any?) {
        val serviceID = params[0] as String
        val status = params[1] as BeanOngoingStatusRequest
        val api = createHTTP(RFOngoing::class.java)
        // The status bean, not the service ID, is what goes to responseServer alongside the call.
        responseServer(api?.updateStatus(serviceID, status), status)
    }
}
