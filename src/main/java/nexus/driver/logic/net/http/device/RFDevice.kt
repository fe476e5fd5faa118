/*
 * Declares the device logout endpoint, substituting both ids into the URL path instead of a body.
 */
package nexus.driver.logic.net.http.device

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

interface RFDevice {

    @POST("profile/{driver_id}/devices/{device_id}/logout")
    fun logoutDevice(@Path("driver_id") driverId: String, @Path("device_id") deviceId: String): Call<Unit>
}
