/*
 * Logs a driver's device out through RFDevice, fixing the extra to the logout process code and the
 * progress message to a string resource resolved from the application instance.
 */
package nexus.driver.logic.net.http.device

import nexus.driver.logic.R
import nexus.driver.logic.net.retrofit.RetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class HttpLogoutDriver(
        name: String?,
        iConnection: IConnection
) : RetrofitCore(name, iConnection, ProcessHTTP.DeviceHTTP.PROCESS_LOGOUT_DRIVER, NexApplication.getInstance().getString(R.string.str_validating_information)) {

    override fun onConnect(vararg params: Any?) {
        // Order matters: driver id first, then device id; the driver id is also what reaches
        // responseServer.
        val driver = params[0] as String
        val device = params[1] as String
        val service = createHTTP(RFDevice::class.java)
        responseServer(service?.logoutDevice(driver, device), driver)
    }
}
