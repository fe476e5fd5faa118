package nexus.driver.logic.net.http.time

import nexus.driver.logic.net.retrofit.RetrofitCore

import pe.com.dorravio.connection.IConnection

class HttpServerTime : RetrofitCore {
    constructor(name : String, connection: IConnection, process: Any, url: String = "", useBasicAuthentication: Boolean = true) : super(name, connection, process, url, useBasicAuthentication)

    /**
     * Takes no params; any passed are ignored and responseServer gets only the call.
     */
    override fun onConnect(vararg params: Any?) {

        val rf = createHTTP(RFTime::class.java)
        val call = rf?.getCurrentMillis()

        responseServer(call)
    }

}
