/*
 * Declares the geocoding endpoints: autocomplete returns a list of candidates for a query sent
 * with a coordinate, while geocodeReferenceId resolves one provider reference id into a single
 * result.
 */
package nexus.driver.logic.net.http.geo

import nexus.driver.logic.model.bean.geo.BeanGeoReferenceResponse
import nexus.driver.logic.model.bean.geo.BeanGeoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RFGeo {

    @GET("geo/autocomplete")
    fun autocomplete(
        @Query("query") query: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Call<List<BeanGeoResponse>>

    @GET("geo/coding/referenceid")
    fun geocodeReferenceId(
        @Query("provider") provider: String,
        @Query("referenceId") referenceId: String
    ): Call<BeanGeoReferenceResponse>
}
