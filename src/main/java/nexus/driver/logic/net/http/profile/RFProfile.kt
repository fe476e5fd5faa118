/*
 * Declares the driver-profile endpoints as a Retrofit interface; the Http classes create it
 * through createHTTP. Each relative path gets {driver_id}, and sometimes {service_id}, filled from
 * its @Path arguments, and Retrofit resolves the path against its base URL. Most methods return a
 * Call, which the caller executes later. The two suspend methods return a Response straight to the
 * calling coroutine. Call<Unit> marks endpoints whose reply is not turned into a bean.
 */
package nexus.driver.logic.net.http.profile

import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.profile.BeanOffer
import nexus.driver.logic.model.bean.profile.BeanProfileAttributesResponse
import nexus.driver.logic.model.bean.profile.BeanProfilePriceRequest
import nexus.driver.logic.model.bean.profile.BeanProfilePriceResponse
import nexus.driver.logic.model.bean.profile.BeanProfileStatusResponse
import nexus.driver.logic.model.bean.profile.BeanProfileTripsResponse
import nexus.driver.logic.model.bean.profile.BeanProfileZoneResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

 interface RFProfile {

    @GET("profile/{driver_id}/attributes")
    fun getAttributes(@Path("driver_id") driver_id: String) : Call<BeanProfileAttributesResponse>

    @GET("profile/{driver_id}/reports/zone")
    fun getZoneReports(@Path("driver_id") driver_id: String) : Call<List<BeanProfileZoneResponse>>

    /**
     * Same endpoint as getStatus, but as a suspend function, so a coroutine can await it and gets
     * the Response instead of a Call.
     */
    @GET("profile/{driver_id}/status")
    suspend fun getStatusSuspend(@Path("driver_id") driver_id: String): Response<BeanProfileStatusResponse>

    /**
     * The dates go out as the date_start and date_end query parameters; they are passed as plain
     * strings, with no date parsing here.
     */
    @GET("profile/{driver_id}/reports/trips")
    fun getTripReports(@Path("driver_id") driver_id: String,
                       @Query("date_start") date_start: String,
                       @Query("date_end") date_end: String) : Call<BeanProfileTripsResponse>

    /**
     * ignoreOffer and acceptOffer differ only in the last path segment, and neither sends a body.
     */
    @POST("profile/{driver_id}/offers/{service_id}/ignore")
    fun ignoreOffer(@Path("driver_id") driver_id: String,
                    @Path("service_id") service_id: String) : Call<Unit>

    @POST("profile/{driver_id}/offers/{service_id}/accept")
    fun acceptOffer(@Path("driver_id") driver_id: String,
                    @Path("service_id") service_id: String) : Call<Unit>

    @POST("profile/{driver_id}/reports/prices")
    fun postPriceReport(@Path("driver_id") driver_id: String, @Body request: BeanProfilePriceRequest) : Call<BeanProfilePriceResponse>

    @POST("profile/{driver_id}/messages")
    fun postMessage(@Path("driver_id") driver_id: String, @Body request: BeanMessageRequest) : Call<Unit>

    @GET("profile/{driver_id}/offers")
    suspend fun getOffersSuspend(@Path("driver_id") driver_id: String): Response<List<BeanOffer>>

    @GET("profile/{driver_id}/offers/{service_id}")
    fun getOffer(@Path("driver_id") driver_id: String, @Path("service_id") service_id: String) : Call<BeanOngoing>

    @GET("profile/{driver_id}")
    fun getDriver(@Path("driver_id") driver_id: String): Call<BeanDriver>

    @GET("profile/{driver_id}/status")
    fun getStatus(@Path("driver_id") driver_id: String): Call<BeanProfileStatusResponse>

    @GET("profile/{driver_id}/messages")
    fun getMessages(@Path("driver_id") driver_id: String): Call<List<BeanMessageResponse>>

    @POST("profile/{driver_id}/messages/call")
    fun postCall(@Path("driver_id") driver_id: String): Call<Unit>

}
