/*
 * Accepts one offer for a service through RFProfile.acceptOffer, reading the service ID and then
 * the offer ID from onConnect's arguments, in that order.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpAcceptOffer(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        val serviceID = params[0] as String
        val offerID = params[1] as String
        val api = createHTTP(RFProfile::class.java)
        // Only the service ID is handed back with the call.
        responseServer(api?.acceptOffer(serviceID, offerID), serviceID)
    }
}
