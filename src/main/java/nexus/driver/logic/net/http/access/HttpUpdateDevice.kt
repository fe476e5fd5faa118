/*
 * Sends a device update as a PUT through RFAccess.updateDevice, passing the call and the original
 * request on to RetrofitCore's responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanDeviceUpdateRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpUpdateDevice(
    name: String,
    connection: IConnection,
    extra: Any?,
    message: String = "",
    cancelable: Boolean = true
) : RetrofitCore(name, connection, extra, message, cancelable) {

    override fun onConnect(vararg params: Any?) {
        val request = params[0] as BeanDeviceUpdateRequest
        val service = createHTTP(RFAccess::class.java)
        // If createHTTP yields null, the safe call hands responseServer a null call instead of
        // throwing.
        responseServer(service?.updateDevice(request), request)
    }
}
