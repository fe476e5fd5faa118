/*
 * Updates driver status: onConnect casts params[0] to BeanStatusRequest, calls updateStatus on the
 * RFAccess service and gives responseServer both the call and the request.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanStatusRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpDriverStatus(baseUrl: String?,
                       connection: IConnection?,
                       context: Any?,
                       className: String? = "",
                       isJWT: Boolean = true) : RetrofitCore(baseUrl, connection, context, className, isJWT) {

    override fun onConnect(vararg params: Any?) {
        val beanStatusRequest = params[0] as BeanStatusRequest
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        // A null service from createHTTP yields a null call here rather than an exception.
        responseServer(rfAccess?.updateStatus(beanStatusRequest), beanStatusRequest)
    }

}
