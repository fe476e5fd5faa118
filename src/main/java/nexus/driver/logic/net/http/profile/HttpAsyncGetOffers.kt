/*
 * Loads the offers of a service through getOffersSuspend, passing the call inside an onConnect
 * block from execute instead of overriding onConnect the way the callback-based requests do.
 */
package nexus.driver.logic.net.http.profile

import android.content.Context
import nexus.driver.logic.net.retrofit.CoroutineRetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpAsyncGetOffers(context: Context?, name: String?, iConnection: IConnection?, process: Any?) : CoroutineRetrofitCore(context, name, iConnection, process) {

    override fun execute(vararg params: Any?) {
        val serviceID = params[0] as String
        val api = createHTTP(RFProfile::class.java)
        onConnect { responseServer(api?.getOffersSuspend(serviceID)) }
    }

    /**
     * All three hooks return false here.
     */
    override fun printURL() = false
    override fun printRequest() = false
    override fun printResponse() = false
}
