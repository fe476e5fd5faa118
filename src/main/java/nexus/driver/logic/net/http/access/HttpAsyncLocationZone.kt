/*
 * Coroutine-based zone lookup by coordinates: execute reads latitude and longitude as strings,
 * builds the RFAccess service, and queries getLocationZoneSuspend inside the onConnect block. All
 * three print hooks answer false.
 */
package nexus.driver.logic.net.http.access

import android.content.Context
import nexus.driver.logic.net.retrofit.CoroutineRetrofitCore
import pe.com.dorravio.connection.IConnection

class HttpAsyncLocationZone  (context: Context,
                              baseUrl: String, connection: IConnection?, tag: Any? = null):
    CoroutineRetrofitCore(context, baseUrl, connection, tag) {

    public override fun printURL(): Boolean { return false }
    public override fun printRequest(): Boolean { return false }
    public override fun printResponse(): Boolean { return false }


    override fun execute(vararg params: Any?) {
        // Coordinates arrive as text; both params[0] and params[1] must be Strings, so passing
        // Doubles throws ClassCastException.
        val latitude = params[0] as String
        val longitude = params[1] as String
        val rfAccess: RFAccess? = createHTTP(RFAccess::class.java)
        onConnect {
            val call = rfAccess?.getLocationZoneSuspend(latitude, longitude)
            // Unlike the other requests, no request object is passed alongside the call.
            responseServer(call)
        }
    }

}
