/*
 * Loads a driver by ID through RFProfile.getDriver, with the process tag fixed to
 * PROCESS_GET_DRIVER and no progress message passed to RetrofitCore.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.connection.IConnection

class HttpGetDriver(name: String?, iConnection: IConnection) : RetrofitCore(name, iConnection, ProcessHTTP.ProfileHTTP.PROCESS_GET_DRIVER) {

    override fun onConnect(vararg params: Any?) {
        val id = params[0] as String
        val api = createHTTP(RFProfile::class.java)
        responseServer(api?.getDriver(id), id)
    }
}
