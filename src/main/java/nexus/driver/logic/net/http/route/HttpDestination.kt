/*
 * Sends a route destination. onConnect reads a BeanRouteRequest, posts it through
 * RFRoute.postDestination, and passes the call plus the request to responseServer.
 */
package nexus.driver.logic.net.http.route

import nexus.driver.logic.model.bean.route.BeanRouteRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpDestination(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        // The only param must be a BeanRouteRequest; anything else makes the cast throw.
        val beanRouteRequest = params[0] as BeanRouteRequest

        val rf = createHTTP(RFRoute::class.java)
        val call = rf?.postDestination(beanRouteRequest)
        responseServer(call, beanRouteRequest)
    }

}
