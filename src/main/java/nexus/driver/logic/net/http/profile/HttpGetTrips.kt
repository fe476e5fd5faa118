/*
 * Fetches a driver's trip report between two dates. onConnect builds the profile service, calls
 * getTripReports, and passes the call and driver_id to responseServer.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore

import pe.com.dorravio.connection.IConnection

class HttpGetTrips : RetrofitCore {
    constructor(name : String, connection: IConnection, process: Any, url: String = "", useBasicAuthentication: Boolean = true) : super(name, connection, process, url, useBasicAuthentication)

    override fun onConnect(vararg params: Any?) {

        // params must hold three Strings in this order; a missing or non-String entry makes the
        // access or cast throw.
        val driver_id = params[0] as String
        val date_start = params[1] as String
        val date_end = params[2] as String

        val rf = createHTTP(RFProfile::class.java)
        val call = rf?.getTripReports(driver_id, date_start, date_end)

        responseServer(call, driver_id)
    }

}
