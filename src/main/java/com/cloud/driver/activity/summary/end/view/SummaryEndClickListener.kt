/*
 * Handles the summary-end screen's clicks, with the behaviour fixed by kind when the listener is
 * built. Kind 0 opens the price bottom sheet, kind 1 sends the close request for the stored
 * service, and any other kind opens ActCentralMessage. All state comes from the activity and from
 * NexusDao.
 */
package com.cloud.driver.activity.summary.end.view

import android.content.Intent
import android.view.View
import com.cloud.driver.activity.central.view.ActCentralMessage
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingCloseRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpCloseOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.utils.textOf

class SummaryEndClickListener(
        private val activity: ActSummaryEnd,
        private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.apply {
            when (kind) {
                // Skipped while the activity is finishing, and the sheet is shown only when it is
                // not already showing, so repeated taps don't stack it.
                0 -> if (!isFinishing) {
                    val dialog = priceDialog.bottomSheet
                    if (!dialog.isShowing) dialog.show()
                }
                1 -> NexusDao.service?.run {
                    var textCode: String? = binding.aseTilCode.textOf().trim().toString()
                    // A blank code is sent as null rather than an empty string, so a close without
                    // a code carries no code value.
                    if (textCode!!.isEmpty()) textCode = null
                    // Disabled before sending so repeated taps can't send a second close. Nothing
                    // here enables it again; showBottomSheet and a successful close do.
                    binding.aseFabClose.isEnabled = false
                    presenter.interactor.iConnection.also { connection ->
                        HttpCloseOngoing(
                            DriverPreferences.getDriverUrl() ?: "",
                            connection,
                            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CLOSE,
                            NexApplication.instance.getString(R.string.str_validating_information)
                        ).execute(
                            id, BeanOngoingCloseRequest().apply {
                                // Missing driver or location data doesn't stop the close: the
                                // driver id becomes an empty string and the coordinates become
                                // 0.0, 0.0.
                                driverId = NexusDao.driver?.id ?: ""
                                location = BeanCoordinate().apply {
                                    latitude = NexusDao.location?.latitude ?: 0.0
                                    longitude = NexusDao.location?.longitude ?: 0.0
                                }
                                service_close_code = textCode
                            }
                        )
                    }
                } ?: finish()
                else -> startActivity(Intent(this, ActCentralMessage::class.java))
            }
        }
    }

}
