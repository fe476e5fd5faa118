/*
 * Wraps one of the summary-end screen's actions as a function object chosen by kind, so dialogs
 * and callbacks can run it later. The result is Unit for the two service requests, and otherwise
 * the logout result, a new presenter or a dialog.
 */
package com.cloud.driver.activity.summary.end.view

import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.summary.end.presenter.SummaryEndPresenterImpl
import com.cloud.driver.activity.summary.end.view.dialog.DialogInfoPrice
import com.cloud.driver.util.logout
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAsyncServiceOngoing
import nexus.driver.logic.util.DriverPreferences

class SummaryEndFunction(
        val activity: ActSummaryEnd,
        val kind: Int
) : () -> Any? {

    override fun invoke() = with(activity) {
        when(kind) {
            0 -> {
                // Kinds 0 and 1 do nothing when no service is stored; otherwise each sends the
                // stored service's id.
                NexusDao.service?.apply {
                    presenter.interactor.let { interactor ->
                        HttpAsyncServiceOngoing(
                            interactor.context,
                            DriverPreferences.getDriverUrl() ?: "",
                            interactor.iConnection
                        ).execute(id)
                    }
                }
                Unit
            }
            1 -> {
                NexusDao.service?.let {
                    presenter.requestService(it.id)
                }
                Unit
            }
            2 -> logout()
            // The activity is passed as context, view and connection at once, so it must implement
            // SummaryEndView and IConnection.
            3 -> this.let { SummaryEndPresenterImpl(it, it, it) }
            4 -> DialogInfoPrice(activity)
            else -> DialogError(this, SummaryEndFunction(this, 2))
        }
    }
}
