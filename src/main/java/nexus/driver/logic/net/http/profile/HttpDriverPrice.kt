/*
 * Posts a price report for a service through RFProfile.postPriceReport.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.model.bean.profile.BeanProfilePriceRequest
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpDriverPrice(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        val serviceID = params[0] as String
        // params[1] must be a BeanProfilePriceRequest; it is both the request body and the value
        // handed to responseServer with the call.
        val data = params[1] as BeanProfilePriceRequest
        val api = createHTTP(RFProfile::class.java)
        responseServer(api?.postPriceReport(serviceID, data), data)
    }
}
