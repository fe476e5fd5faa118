/*
 * Sends a vehicle activation request through RetrofitCore: onConnect builds the RFAccess service,
 * makes the call and passes the call and the request bean to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanVehicleRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpActivateVehicle(baseUrl: String?,
                          connection: IConnection?,
                          context: Any?,
                          className: String? = "",
                          isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        // The first vararg must be a BeanVehicleRequest; a missing or differently typed argument
        // throws before any request is made.
        val beanRequest = params[0] as BeanVehicleRequest
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        // If createHTTP returned null, the safe call hands responseServer a null call.
        responseServer(rfAccess?.activateVehicle(beanRequest), beanRequest)
    }

}
