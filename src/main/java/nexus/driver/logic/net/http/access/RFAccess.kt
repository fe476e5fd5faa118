/*
 * Declares the driver access endpoints as a Retrofit interface, whose relative paths resolve
 * against the base URL of the Retrofit instance that builds it. The RetrofitCore subclasses reach
 * the Call-returning methods through createHTTP, while the suspend variants hand coroutine callers
 * a Response directly. Some endpoints are declared twice, once in each style, with the same path
 * and parameters.
 */
package nexus.driver.logic.net.http.access

import nexus.driver.logic.model.bean.access.BeanDeviceRequest
import nexus.driver.logic.model.bean.access.BeanDeviceResponse
import nexus.driver.logic.model.bean.access.BeanDeviceUpdateRequest
import nexus.driver.logic.model.bean.access.BeanLocationZoneResponse
import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.model.bean.access.BeanMasterResponse
import nexus.driver.logic.model.bean.access.BeanStatusRequest
import nexus.driver.logic.model.bean.access.BeanVehicleRequest
import nexus.driver.logic.model.bean.access.BeanVehicleResponse
import nexus.driver.logic.model.bean.access.common.BeanLocation
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RFAccess {
    @GET("driver/vehicle")
    fun getVehicles(@Query("driver_id") driverId: String): Call<List<BeanVehicleResponse>>

    @POST("driver/status")
    fun updateStatus(@Body request: BeanStatusRequest): Call<Unit>

    @POST("driver/location")
    fun sendLocation(@Body request: BeanLocation): Call<Unit>

    /**
     * Same endpoint as sendLocation; as a suspend function it returns the Response itself rather
     * than a Call to execute or enqueue.
     */
    @POST("driver/location")
    suspend fun sendLocationSuspend(@Body request: BeanLocation): Response<Unit>?

    @GET("driver/location/zone")
    fun getLocationZone(
        @Query("driver_id") driverId: String,
        @Query("vehicle_id") vehicleId: String
    ): Call<BeanLocationZoneResponse>

    @GET("driver/location/zone")
    suspend fun getLocationZoneSuspend(
        @Query("driver_id") driverId: String,
        @Query("vehicle_id") vehicleId: String
    ): Response<BeanLocationZoneResponse>?

    @POST("driver/customize/login")
    fun login(@Body request: BeanLoginRequest): Call<BeanMasterResponse>

    /**
     * The three login variants post the same request type and expect the same master response;
     * only the path distinguishes them.
     */
    @POST("driver/customize/login/face")
    fun loginFace(@Body request: BeanLoginRequest): Call<BeanMasterResponse>

    @POST("driver/customize/login/finger")
    fun loginFinger(@Body request: BeanLoginRequest): Call<BeanMasterResponse>

    @GET("driver/customize/masterdownload")
    fun downloadMaster(
        @Query("driver_id") driverId: String
    ): Call<BeanMasterResponse>

    @POST("driver/vehicle/activate")
    fun activateVehicle(@Body request: BeanVehicleRequest): Call<Unit>

    /**
     * updateDevice and registerDevice share the driver/device path and differ by HTTP method: PUT
     * updates with no body expected back, POST registers and returns a BeanDeviceResponse.
     */
    @PUT("driver/device")
    fun updateDevice(@Body request: BeanDeviceUpdateRequest): Call<Unit>

    @POST("driver/device")
    fun registerDevice(@Body request: BeanDeviceRequest): Call<BeanDeviceResponse>

    @POST("driver/vehicle/update")
    fun updateVehicle(@Body request: BeanVehicleRequest): Call<Unit>
}
