/*
 * Fetches attributes for the ID in params[0] through RFProfile.getAttributes and hands the call,
 * plus that ID, to responseServer; if createHTTP yields null, the call argument is null.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpGetDriverAttributes(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        val id = params[0] as String
        val api = createHTTP(RFProfile::class.java)
        responseServer(api?.getAttributes(id), id)
    }
}
