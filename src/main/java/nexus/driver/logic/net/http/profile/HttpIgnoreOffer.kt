/*
 * Tells the server that a driver ignores an offer. onConnect sends ignoreOffer with the driver and
 * service ids and hands the call to responseServer.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpIgnoreOffer(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {

        // Expects driver_id then service_id, both Strings; any other type makes the casts throw.
        val driver_id = params[0] as String
        val service_id = params[1] as String

        val rf = createHTTP(RFProfile::class.java)
        val call = rf?.ignoreOffer(driver_id, service_id)

        responseServer(call, driver_id)
    }

}
