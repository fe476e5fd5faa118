/*
 * Handles clicks on the incoming-service window: action 0 accepts the offered service, action 1
 * rejects it, and any other value closes the alert. Accept and reject run the same sequence: read
 * the ids from the push data, set typeLog, call sendAudit(), show a message, then send an HTTP
 * request. That request carries the driver id and the last known location and uses the
 * interactor's connection. typeLog is always assigned before sendAudit() runs.
 */
package r0

import android.view.View
import com.cloud.driver.windows.service.view.ViewService
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAcceptOngoing
import nexus.driver.logic.net.http.ongoing.HttpRejectOngoing
import nexus.driver.logic.util.DriverPreferences

class ServiceClickListener (private val service: ViewService, private val action: Int) : View.OnClickListener
{

    override fun onClick(v: View?)
    {
        when(action)
        {
            0 ->
            {
                // If pushService or either id is null, the value becomes an empty string, and the
                // request is still sent.
                val driverId = service.pushService?.driverId?:""
                val serviceId = service.pushService?.serviceId?:""

                // autoAccept picks between the automatic and manual accept log types.
                service.typeLog = if(service.autoAccept) BeanAuditory.TypeLog.ACCEPT_AUTO_ASSIGNATION
                else BeanAuditory.TypeLog.ACCEPT_ASSIGNATION

                service.sendAudit()

                val presenter = service.presenter
                presenter.view.showMessage(presenter.context.getString(R.string.str_service_ongoing_accept))
                val interactor = presenter.interactor

                val coordinate = BeanCoordinate()
                // With no stored location, both coordinates fall back to 0.0, so the request
                // carries (0.0, 0.0).
                coordinate.latitude = NexusDao.location?.latitude ?: 0.0
                coordinate.longitude = NexusDao.location?.longitude ?: 0.0

                val request = BeanOngoingRequest()
                request.driverId = driverId
                request.location = coordinate

                // The value from getDriverUrl(), or an empty string if it is null, is passed as
                // the first constructor argument.
                val token = DriverPreferences.getDriverUrl() ?: ""
                HttpAcceptOngoing(token, interactor.connection).execute(serviceId, request)
            }

            1 ->
            {
                val driverId = service.pushService?.driverId?:""
                val serviceId = service.pushService?.serviceId?:""

                // In a rejection, timedOut picks the automatic ignore type over the manual one.
                service.typeLog = if(service.timedOut) BeanAuditory.TypeLog.IGNORE_AUTO_ASSIGNATION
                else BeanAuditory.TypeLog.IGNORE_ASSIGNATION

                service.sendAudit()

                val presenter = service.presenter
                presenter.view.showMessage(presenter.context.getString(R.string.str_service_ongoing_reject))
                val interactor = presenter.interactor

                val coordinate = BeanCoordinate()
                coordinate.latitude = NexusDao.location?.latitude ?: 0.0
                coordinate.longitude = NexusDao.location?.longitude ?: 0.0

                val request = BeanOngoingRequest()
                request.driverId = driverId
                request.location = coordinate

                val token = DriverPreferences.getDriverUrl() ?: ""
                HttpRejectOngoing(token, interactor.connection).execute(serviceId, request)
            }

            else -> service.subCloseAlert(false)
        }
    }
}
