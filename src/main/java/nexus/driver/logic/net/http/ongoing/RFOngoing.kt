/*
 * Declares the Retrofit endpoints for ongoing services, all relative to the base URL the client is
 * built with. Each path placeholder is filled from the @Path argument with the same name, so a
 * placeholder and its annotation must be renamed together. Most methods return Call objects that
 * callers enqueue or execute; fetchOngoing is the one suspend variant.
 */
package nexus.driver.logic.net.http.ongoing

import nexus.driver.logic.model.bean.common.BeanExtras
import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.ongoing.BeanOngoingCloseRequest
import nexus.driver.logic.model.bean.ongoing.BeanOngoingContinueRequest
import nexus.driver.logic.model.bean.ongoing.BeanOngoingPhotoResponse
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.model.bean.ongoing.BeanOngoingStatusRequest
import nexus.driver.logic.model.bean.ongoing.BeanOngoingTollsResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RFOngoing {
    /**
     * getOngoing and fetchOngoing hit the same GET route; this one returns a Call, while the other
     * suspends and yields a Response directly.
     */
    @GET("ongoing/{service_id}")
    fun getOngoing(@Path("service_id") id: String): Call<BeanOngoing?>

    /**
     * Call<Unit?> means only the HTTP outcome matters to callers; the response body is not mapped
     * to a model.
     */
    @POST("ongoing/{service_id}/accept")
    fun accept(@Path("service_id") id: String, @Body data: BeanOngoingRequest): Call<Unit?>

    @POST("ongoing/{service_id}/reject")
    fun reject(@Path("service_id") id: String, @Body data: BeanOngoingRequest): Call<Unit?>

    @POST("ongoing/{service_id}/preclose")
    fun preclose(@Path("service_id") id: String, @Body data: BeanOngoingCloseRequest): Call<Unit?>

    @POST("ongoing/{service_id}/close")
    fun close(@Path("service_id") id: String, @Body data: BeanOngoingCloseRequest): Call<Unit?>

    @POST("ongoing/{service_id}/cancel")
    fun cancel(@Path("service_id") id: String, @Body data: BeanOngoingRequest): Call<Unit?>

    /**
     * call, authorize, notifyNoClient and cancelMessages post with no body, so only the ID in the
     * path identifies the service.
     */
    @POST("ongoing/{service_id}/call")
    fun call(@Path("service_id") id: String): Call<Unit?>

    @POST("ongoing/{service_id}/status")
    fun updateStatus(@Path("service_id") id: String, @Body status: BeanOngoingStatusRequest): Call<Unit?>

    @POST("ongoing/{service_id}/continue")
    fun continueService(@Path("service_id") id: String, @Body data: BeanOngoingContinueRequest): Call<Unit?>

    @POST("ongoing/{services_id}/authorize")
    fun authorize(@Path("services_id") id: String): Call<Unit?>

    @POST("ongoing/{service_id}/extras")
    fun sendExtras(@Path("service_id") id: String, @Body data: BeanExtras): Call<Unit?>

    @Multipart
    @POST("ongoing/{service_id}/destinations/{destination_id}/photos/{statustype_id}")
    fun uploadPhoto(@Path("service_id") id: String, @Path("destination_id") destination: String, @Path("statustype_id") type: Int, @Part photo: MultipartBody.Part): Call<BeanOngoingPhotoResponse?>

    @GET("ongoing/{services_id}/tolls")
    fun getTolls(@Path("services_id") id: String): Call<MutableList<BeanOngoingTollsResponse?>?>

    @POST("ongoing/{services_id}/messages")
    fun sendMessage(@Path("services_id") id: String, @Body message: BeanMessageRequest): Call<Unit?>

    @GET("ongoing/{services_id}/messages")
    fun getMessages(@Path("services_id") id: String?): Call<MutableList<BeanMessageResponse?>?>

    /**
     * The driver ID goes into the query string, so an ID of "7" gives GET ongoing?driver_id=7.
     */
    @GET("ongoing")
    fun listByDriver(@Query("driver_id") id: String): Call<MutableList<BeanOngoing?>?>

    @POST("ongoing/{services_id}/messages/no_client")
    fun notifyNoClient(@Path("services_id") id: String): Call<Unit?>

    @POST("ongoing/{services_id}/messages/cancel")
    fun cancelMessages(@Path("services_id") id: String): Call<Unit?>

    @GET("ongoing/{service_id}")
    suspend fun fetchOngoing(@Path("service_id") id: String): Response<BeanOngoing?>?
}
