/*
 * Posts a message for a driver. onConnect sends the BeanMessageRequest through postMessage and
 * passes the call, together with that request, to responseServer.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.net.retrofit.RetrofitCore

import pe.com.dorravio.connection.IConnection

class HttpPostMessage : RetrofitCore {
    constructor(name : String, connection: IConnection, process: Any, url: String = "", useBasicAuthentication: Boolean = true) : super(name, connection, process, url, useBasicAuthentication)

    override fun onConnect(vararg params: Any?) {

        // params[0] must be the driver id String and params[1] the BeanMessageRequest; other types
        // make the casts throw.
        val driver_id = params[0] as String
        val beanMessageRequest = params[1] as BeanMessageRequest

        val rf = createHTTP(RFProfile::class.java)
        val call = rf?.postMessage(driver_id, beanMessageRequest)

        responseServer(call, beanMessageRequest)
    }

}
