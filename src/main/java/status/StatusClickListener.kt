/*
 * Handles a status-window click by kind: accept reports the current service's ongoing status to
 * the server, while refuse or any other kind just closes the window. Accept reads the active
 * service, location and driver from NexusDao, and with no active service it closes the window
 * instead of sending.
 */
package status

import android.view.View
import com.cloud.driver.windows.status.view.ViewStatus
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingStatusRequest
import nexus.driver.logic.model.onRouteCurrent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpStatusOngoing
import nexus.driver.logic.util.DriverPreferences

class StatusClickListener(private val view: ViewStatus, private val kind: Int) : View.OnClickListener {
    companion object {
        private const val ACCEPT = 0x00
        private const val REFUSE = 0x01
    }

    override fun onClick(view: View?) {
        when (kind) {
            ACCEPT -> {
                // Uses this.view because the onClick parameter shadows the constructor field;
                // reading the lazy value creates the presenter on first use.
                val presenter = this.view.presenterLazy.value
                val service = NexusDao.service
                val statusView = presenter.view
                if (service != null) {
                    statusView.showError(presenter.context.getString(R.string.str_status_ongoing_register))
                    val interactor = presenter.interactorLazy.value
                    val id = service.id
                    // Missing location values are sent as 0.0
                    val coordinate = BeanCoordinate()
                    coordinate.latitude = NexusDao.location?.latitude ?: 0.0
                    coordinate.longitude = NexusDao.location?.longitude ?: 0.0
                    val request = BeanOngoingStatusRequest()
                    // Destination is the service's current route point, or null when
                    // onRouteCurrent returns null.
                    request.destinationId = service.onRouteCurrent()?.id
                    request.driverId = NexusDao.driver?.id
                    request.location = coordinate
                    request.statusServiceId = 6
                    // Sends the request keyed by the service id, using the interactor's
                    // connection.
                    HttpStatusOngoing(DriverPreferences.getDriverUrl() ?: "", interactor.iConnection).execute(id, request)
                } else {
                    statusView.closeStatus()
                }
            }
            REFUSE -> this.view.closeStatus()
            else -> this.view.closeStatus()
        }
    }
}
