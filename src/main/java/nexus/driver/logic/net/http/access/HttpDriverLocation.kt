/*
 * Sends one driver location through the RetrofitCore path, calling sendLocation with a
 * BeanLocation and passing the call and the bean to responseServer.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.common.BeanLocation
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpDriverLocation(baseUrl: String?,
                         connection: IConnection?,
                         context: Any?,
                         className: String? = "",
                         isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        // Takes the same BeanLocation type as the coroutine upload; a different type in params[0]
        // throws.
        val beanLocation = params[0] as BeanLocation
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        responseServer(rfAccess?.sendLocation(beanLocation), beanLocation)
    }

}
