/*
 * Declares the completed-history endpoint, where driver, paging and date range all travel as query
 * parameters; the date strings are sent exactly as given, with no format enforced here.
 */
package nexus.driver.logic.net.http.history

import nexus.driver.logic.model.bean.history.BeanHistoryResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RFHistory {

    @GET("history/completed")
    fun getHistory(
        @Query("driver_id") driverId: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("date_start") dateStart: String,
        @Query("date_end") dateEnd: String
    ): Call<BeanHistoryResponse>
}
