/*
 * Sends extras for an ongoing item as a BeanExtras body through RFOngoing.sendExtras. The caller
 * supplies the process code and message, and hidden defaults to true.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.model.bean.common.BeanExtras
import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpExtrasOngoing constructor(
    token: String,
    connection: IConnection,
    http: Any,
    message: String?,
    hidden: Boolean = true): RetrofitCore(token, connection, http, message, hidden) {

    /**
     * params[1] must be a BeanExtras. It is passed to responseServer together with the call.
     */
    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val request = params[1] as BeanExtras
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.sendExtras(token, request),params[1])
    }

}
