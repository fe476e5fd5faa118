/*
 * Fetches the ongoing service through RFOngoing.fetchOngoing on the coroutine-based base class,
 * which also takes a Context and the PROCESS_ASYNC_ONGOING_SERVICE code. execute builds the client
 * first and then hands onConnect a block that passes the call to responseServer.
 */
package nexus.driver.logic.net.http.ongoing

import android.content.Context
import nexus.driver.logic.net.retrofit.CoroutineRetrofitCore
import nexus.driver.logic.net.util.ProcessHTTP
import pe.com.dorravio.connection.IConnection

class HttpAsyncServiceOngoing constructor(context: Context,
                                          token: String?,
                                          iConnection: IConnection): CoroutineRetrofitCore(
    context,
    token,
    iConnection,
    ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE
    ){

    /**
     * Only params[0], the token, is read. No second argument reaches responseServer here.
     */
    override fun execute(vararg params: Any?) {
        val token = params[0] as String
        val ongoing = createHTTP(RFOngoing::class.java)

        onConnect{
            responseServer(ongoing?.fetchOngoing(token))
        }
    }

    /**
     * printRequest, printResponse and printURL all return true, with no condition.
     */
    override fun printRequest(): Boolean {
        return true
    }

    override fun printResponse(): Boolean {
        return true
    }

    override fun printURL(): Boolean {
        return true
    }

}
