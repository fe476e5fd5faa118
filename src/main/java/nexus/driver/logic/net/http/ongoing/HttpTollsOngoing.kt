/*
 * Requests the toll list of an ongoing service; every constructor argument is optional and
 * forwarded unchanged to RetrofitCore.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpTollsOngoing(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        // params[0] must be a String; a missing or null argument throws.
        val id = params[0] as String
        val api = createHTTP(RFOngoing::class.java)
        responseServer(api?.getTolls(id), id)
    }
}
