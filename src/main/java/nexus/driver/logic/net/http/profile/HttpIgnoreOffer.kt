package nexus.driver.logic.net.http.profile

import nexus.driver.logic.net.retrofit.RetrofitCore

class HttpIgnoreOffer protected constructor() : RetrofitCore(null, null, null, null, false) {

    override fun onConnect(vararg params: Any?) {

        // Expects driver id then service id as strings; both fill path segments of the ignore
        // endpoint.
        val driver_id = params[0] as String
        val service_id = params[1] as String

        val rf = createHTTP(RFProfile::class.java)
        val call = rf?.ignoreOffer(driver_id, service_id)

        responseServer(call, driver_id)
    }

}
