/*
 * Posts a vehicle update through RFAccess.updateVehicle and forwards the call with its request to
 * responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanVehicleRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

/**
 * Unlike the sibling device requests, message has no default here, so every caller must pass one.
 */
class HttpUpdateVehicle(
    name: String,
    connection: IConnection,
    extra: Any?,
    message: String,
    cancelable: Boolean = true
) : RetrofitCore(name, connection, extra, message, cancelable) {

    override fun onConnect(vararg params: Any?) {
        val request = params[0] as BeanVehicleRequest
        val service = createHTTP(RFAccess::class.java)
        responseServer(service?.updateVehicle(request), request)
    }
}
