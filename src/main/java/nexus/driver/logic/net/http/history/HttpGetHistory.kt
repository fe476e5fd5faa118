/*
 * Fetches one page of a driver's completed history between two date strings, always asking
 * RFHistory for 25 entries per page.
 */
package nexus.driver.logic.net.http.history

import nexus.driver.logic.net.retrofit.RetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpGetHistory(
        name: String,
        connection: IConnection,
        extra: Any?,
        message: String = "",
        cancelable: Boolean = true
) : RetrofitCore(name, connection, extra, message, cancelable) {

    override fun onConnect(vararg params: Any?) {
        val driver = params[0] as String
        val page = params[1] as Int
        val dateStart = params[2] as String
        val dateEnd = params[3] as String

        val service = createHTTP(RFHistory::class.java)

        // Callers control only the page number and date range; the page size stays 25 unless this
        // line is edited.
        responseServer(service?.getHistory(driver, page, 25, dateStart, dateEnd), driver)
    }
}
