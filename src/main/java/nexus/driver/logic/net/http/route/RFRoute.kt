/*
 * Retrofit interface for route calls; postDestination posts a BeanRouteRequest body and yields
 * Call<Unit>.
 */
package nexus.driver.logic.net.http.route

import nexus.driver.logic.model.bean.route.BeanRouteRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

 interface RFRoute {

    @POST("route/destination")
    fun postDestination(@Body request: BeanRouteRequest) : Call<Unit>

}
