/*
 * Coroutine-based location upload: execute takes a BeanLocation, builds the RFAccess service up
 * front, then makes sendLocationSuspend inside the block given to onConnect. The three print hooks
 * all answer false.
 */
package nexus.driver.logic.net.http.access

import android.content.Context
import nexus.driver.logic.model.bean.access.common.BeanLocation
import nexus.driver.logic.net.retrofit.CoroutineRetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpAsyncLocation(context: Context,
                     baseUrl: String, connection: IConnection?, tag: Any? = null):
    CoroutineRetrofitCore(context, baseUrl, connection, tag) {

    public override fun printURL(): Boolean { return false }
    public override fun printRequest(): Boolean { return false }

    public override fun printResponse(): Boolean {
        return false
    }


    /**
     * params[0] must be a BeanLocation, or the cast throws before onConnect runs.
     */
    override fun execute(vararg params: Any?) {
        val beanLocation = params[0] as BeanLocation

        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        // The service is created outside the block, so only the request itself runs in what
        // onConnect sets up.
        onConnect {
            val call = rfAccess?.sendLocationSuspend(beanLocation)
            // The bean travels with the call so the response handling can see what was sent.
            responseServer(call, beanLocation)
        }
    }

}
