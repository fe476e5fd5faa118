/*
 * Posts a call request for a service through RFProfile.postCall and passes the service ID back
 * with the call to responseServer; every constructor argument is optional.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpCallOperator(name: String? = null, iConnection: IConnection? = null, process: Any? = null, message: String? = null, showProgress: Boolean = false) : RetrofitCore(name, iConnection, process, message, showProgress) {

    override fun onConnect(vararg params: Any?) {
        val serviceID = params[0] as String
        val api = createHTTP(RFProfile::class.java)
        responseServer(api?.postCall(serviceID), serviceID)
    }
}
