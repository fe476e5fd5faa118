/*
 * Fetches one offer of a service through RFProfile.getOffer, taking the service ID first and then
 * the offer ID.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpDriverOffer(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        val id = params[0] as String
        val offerId = params[1] as String
        val api = createHTTP(RFProfile::class.java)
        // The offer ID, not the service ID, accompanies the call to responseServer.
        responseServer(api?.getOffer(id, offerId), offerId)
    }
}
