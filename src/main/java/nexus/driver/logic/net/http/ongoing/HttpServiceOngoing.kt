/*
 * Fetches one ongoing service by ID. The constructor fixes the progress text from a string
 * resource when the object is built, and onConnect sends RFOngoing.getOngoing and hands that call,
 * with the ID, to responseServer.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.R
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class HttpServiceOngoing(iConnection: IConnection, process: Any, name: String?, showProgress: Boolean) : RetrofitCore(name, iConnection, process, NexApplication.getInstance().getString(R.string.str_recovering_service), showProgress) {

    override fun onConnect(vararg params: Any?) {
        val serviceID = params[0] as String
        val api = createHTTP(RFOngoing::class.java)
        responseServer(api?.getOngoing(serviceID), serviceID)
    }
}
