/*
 * Routes one result value to a screen or cache object, choosing the branch by an integer action
 * code fixed at construction. ResultHandler is a one-argument function object, so it can be passed
 * wherever an (Any?) -> Any? callback is expected. Each branch casts both target and result to the
 * types it needs, so a mismatched pair fails with a ClassCastException when the callback runs.
 * Action 0 returns whatever show returns, and every other branch returns Unit after its side
 * effects.
 */
package app.callbacks

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskLruCache
import coil.request.ImageRequest
import com.cloud.driver.activity.central.view.FragCentralMessage
import com.cloud.driver.activity.configuration.view.ActConfiguration
import com.cloud.driver.activity.fee.interactor.FeeInteractor
import com.cloud.driver.activity.fee.presenter.FeePresenterImpl
import com.cloud.driver.activity.fee.view.ActFee
import com.cloud.driver.activity.history.detail.view.ActHistoryDetail
import com.cloud.driver.activity.history.history.view.ActHistory
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.activity.vehicle.view.dialog.DialogVehicleDetail
import java.io.IOException
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanVehicleResponse
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.geo.BeanGeoResponse
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import nexus.driver.logic.net.http.geo.HttpGeoReferenceId
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.utils.loadImage

private const val DEFAULT_COLOR_HEX = "#293133"

/**
 * target and action must be chosen together, because action decides which cast is applied to
 * target. Any code outside 0 to 4 falls into the history branch.
 */
class ResultHandler(val target: Any, val action: Int) : (Any?) -> Any?
{
    override fun invoke(result: Any?): Any?
    {
        return when(action)
        {
            // The vehicle detail sheet fills and shows itself (DialogVehicleDetail.show).
            0 -> (target as DialogVehicleDetail).show(result as BeanVehicleResponse)
            // Action 1 sets k on the DiskLruCache target. The result must be an IOException, or
            // the cast throws first.
            1 -> {
                val exception = result as IOException
                (target as DiskLruCache).k = true
                Unit
            }
            2 -> {
                val answer = result as BeanGeoResponse

                // A new coordinate built from the answer's texts replaces the activity's current
                // coordinate before the branch decides how to get the position.
                answer.run{
                    val newCurrent = BeanCoordinate()
                    newCurrent.mainText = mainText
                    newCurrent.secondaryText = secondaryText
                    val activity = target as ActFee
                    activity.currentCoordinate = newCurrent

                    // containsCoordinate is a nullable Boolean, so null counts as false and leads
                    // to the reference-id lookup. When it is true, latitude and longitude are
                    // copied only if coordinate is non-null, and the selection is applied at once.
                    if(containsCoordinate == true)
                    {
                        coordinate?.apply{
                            activity.currentCoordinate.latitude = latitude
                            activity.currentCoordinate.longitude = longitude
                        }
                        activity.applyPlaceSelection(activity.currentCoordinate)
                    }
                    else
                    {
                        val presenter: FeePresenterImpl = activity.presenter
                        val interactor: FeeInteractor = presenter.interactor
                        // A missing provider, reference id or token is sent as an empty string
                        // instead of null.
                        val placeProvider = provider ?: ""
                        val placeId = referenceId ?: ""
                        val token = DriverPreferences.geoToken() ?: ""
                        val connection: IConnection = interactor.iConnection
                        HttpGeoReferenceId(token, connection, ProcessHTTP.GeoHTTP.PROCESS_GEO_REFERENCE_ID)
                                .execute(placeProvider, placeId)
                    }
                }

                // The place container is made visible in both cases, after the selection is
                // applied or after the lookup request is started.
                with(target as ActFee)
                {
                    binding.containerPlace.visibility = View.VISIBLE
                }

                Unit
            }
            3 -> {
                val message = result as String
                (target as FragCentralMessage).sendMessage(message)
                Unit
            }
            4 -> {
                val granted = result as Boolean

                // The overlay state is applied again only when the permission result is false.
                if(granted.not()) with(target as ActConfiguration)
                { applyOverlayState() }
                Unit
            }
            else -> {
                // The ongoing record is serialized to JSON under the key "HistoryResult", and the
                // detail screen is started with it.
                val ongoing = result as BeanOngoing
                val activity = target as ActHistory

                val inbox = Intent(activity.context, ActHistoryDetail::class.java)
                inbox.putExtra("HistoryResult", BeanMapper.toJson(ongoing))
                activity.startActivity(inbox)
                Unit
            }
        }
    }
}
