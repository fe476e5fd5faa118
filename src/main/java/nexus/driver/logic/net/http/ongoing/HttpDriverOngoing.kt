/*
 * Lists the ongoing items for a driver token through RFOngoing.listByDriver, under the fixed
 * PROCESS_ONGOING code.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.connection.IConnection

/**
 * hidden is inverted into the named showProgress argument. Passing true gives showProgress =
 * false, and passing false gives true.
 */
class HttpDriverOngoing constructor(
    token: String?,
    iConnection: IConnection,
    hidden: Boolean): RetrofitCore(token, iConnection, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING, showProgress = !hidden) {

    override fun onConnect(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)
        responseServer(ongoing?.listByDriver(token),params[0])
    }

}
