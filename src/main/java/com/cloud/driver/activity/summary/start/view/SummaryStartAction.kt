/*
 * Supplies the summary start screen's presenter, side-effect actions and dialogs through one
 * callable whose mode picks what invoke builds or does. Mode 0 builds the presenter, modes 1 to 5
 * run an action and return Unit, and modes 6 to 12 build dialogs. Each dialog gets further
 * SummaryStartAction or SummaryStartUpdater instances as its callbacks, so one screen instance is
 * passed down through every chained callback. Actions read the current service, driver and
 * location from NexusDao and the pending flag on the screen.
 */
package com.cloud.driver.activity.summary.start.view

import com.cloud.driver.activity.base.dialog.DialogDetour
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogExtra
import com.cloud.driver.activity.base.dialog.DialogParking
import com.cloud.driver.activity.base.dialog.DialogStandby
import com.cloud.driver.activity.base.dialog.DialogToll
import com.cloud.driver.activity.summary.start.presenter.SummaryStartPresenterImpl
import com.cloud.driver.activity.summary.start.view.dialog.DialogCloseRoute
import com.cloud.driver.activity.summary.start.view.dialog.DialogNewRoute
import com.cloud.driver.util.logout

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingContinueRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAsyncServiceOngoing
import nexus.driver.logic.net.http.ongoing.HttpContinueOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.NexApplication

// Lazy factories and callbacks of the summary start screen, selected by mode.
class SummaryStartAction(private val start: ActSummaryStart,
                         private val mode: Int) : () -> Any {
    /**
     * The result is typed Any, so callers cast it: mode 0 gives a presenter, modes 6 to 12 and any
     * unknown mode give a dialog, and modes 1 to 5 give Unit.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            SummaryStartPresenterImpl(start, start, start)
        }

        // Requests the ongoing state of the current service.
        1 -> {
            // With no current service nothing is sent, and the branch still returns Unit.
            NexusDao.service?.let {
                val interactor = start.getPresenter().interactor
                HttpAsyncServiceOngoing(
                    interactor.context,
                    DriverPreferences.getDriverUrl().orEmpty(),
                    interactor.connection
                ).execute(it.id)
            }
            Unit
        }

        2 -> {
            start.sendDestinationStatus()
            Unit
        }

        // Submits only once while a request is pending.
        3 -> {
            // The flag is set before submitting, so a second call made while it is still true does
            // nothing.
            if (!start.requestPending) {
                start.requestPending = true
                start.submitExtras()
            }
            Unit
        }

        4 -> {
            start.logout()
            Unit
        }

        // Continues the current service from the driver's last known location.
        5 -> {
            NexusDao.service?.let {
                val interactor = start.getPresenter().interactor
                // With no stored driver, the driver id is sent as an empty string.
                val request = BeanOngoingContinueRequest().also { data ->
                    data.driverId = NexusDao.driver?.id.orEmpty()

                    // Each coordinate falls back to 0.0 when no location is stored, so the request
                    // is always built.
                    data.location = BeanCoordinate().also { coordinate ->
                        coordinate.latitude = NexusDao.location?.latitude ?: 0.0
                        coordinate.longitude = NexusDao.location?.longitude ?: 0.0
                    }
                }
                // The service id and the built request body are passed together to execute.
                HttpContinueOngoing(
                    DriverPreferences.getDriverUrl().orEmpty(),
                    interactor.connection,
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CONTINUE,
                    NexApplication.instance.getString(R.string.str_validating_information)
                ).execute(it.id, request)
            }
            Unit
        }

        // Accepting sends the destination status through mode 2, and cancelling submits extras
        // through the guarded mode 3.
        6 -> DialogCloseRoute(
            context = start.context,
            accept = SummaryStartAction(start = start, mode = 2),
            cancel = SummaryStartAction(start = start, mode = 3)
        )
        7 -> DialogNewRoute(context = start, action = SummaryStartAction(start = start, mode = 5))


        // Each amount dialog gets an updater whose mode picks the button label it rewrites: toll
        // 2, parking 1, detour 3, standby 4, extra 5.
        8 -> DialogToll(start, SummaryStartUpdater(start = start, mode = 2))
        9 -> DialogParking(start, SummaryStartUpdater(start = start, mode = 1))
        10 -> DialogExtra(start, SummaryStartUpdater(start = start, mode = 5))
        11 -> DialogStandby(start, SummaryStartUpdater(start = start, mode = 4))
        // Any other mode, negative ones included, falls to the error dialog, whose callback is the
        // logout action, mode 4.
        12 -> DialogDetour(start, SummaryStartUpdater(start = start, mode = 3))
        else -> DialogError(
            start,
            SummaryStartAction(start = start, mode = 4)
        )
    }
}
