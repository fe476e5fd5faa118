/*
 * Retrofit interface with one GET, time/currentmillis, whose reply is parsed into a
 * BeanTimeResponse.
 */
package nexus.driver.logic.net.http.time

import nexus.driver.logic.model.bean.time.BeanTimeResponse

import retrofit2.Call
import retrofit2.http.GET

 interface RFTime {

    @GET("time/currentmillis")
    fun getCurrentMillis() : Call<BeanTimeResponse>

}
