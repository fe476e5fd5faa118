package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.net.retrofit.RetrofitCore

class HttpTollsOngoing protected constructor() : RetrofitCore(null, null, null, null, false) {

    override fun onConnect(vararg params: Any?) {
        // params[0] is the service ID. It is sent as the path value for the tolls call.
        val id = params[0] as String
        val api = createHTTP(RFOngoing::class.java)
        responseServer(api?.getTolls(id), id)
    }
}
