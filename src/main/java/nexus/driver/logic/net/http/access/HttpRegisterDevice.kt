/*
 * Sends a device registration request through RFAccess.registerDevice, handing the call and the
 * original request to the shared RetrofitCore response handling.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanDeviceRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpRegisterDevice(
        name: String,
        connection: IConnection,
        extra: Any?,
        message: String = "",
        cancelable: Boolean = true
) : RetrofitCore(name, connection, extra, message, cancelable) {

    override fun onConnect(vararg params: Any?) {
        // params[0] must be a BeanDeviceRequest; any other type throws ClassCastException.
        val request = params[0] as BeanDeviceRequest
        val service = createHTTP(RFAccess::class.java)
        responseServer(service?.registerDevice(request), request)
    }
}
