/*
 * Clicks on ActMain's controls all land in one listener class, and the integer action fixed at
 * construction picks which branch onClick runs, so each control gets its own instance with its own
 * code. The branches read shared state from the ActMain instance (bindings, presenter, lazily
 * built dialogs, the map overlay) and from NexusDao and DriverPreferences. Each branch then does
 * one kind of thing: it toggles a drawer or dialog, starts another activity, hands a request to
 * the presenter, or launches an external navigation app. Codes with no branch close every
 * activity, like code 0.
 */
package com.cloud.driver.activity.main.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import com.cloud.driver.ApplicationClass
import com.cloud.driver.activity.central.view.ActCentralMessage
import com.cloud.driver.activity.chat.view.ActChat
import com.cloud.driver.activity.configuration.view.ActConfiguration
import com.cloud.driver.activity.earning.view.ActEarning
import com.cloud.driver.activity.fee.view.ActFee
import com.cloud.driver.activity.history.history.view.ActHistory
import com.cloud.driver.activity.ongoing.view.ActOngoing
import com.cloud.driver.activity.zone.view.ActZone
import nexus.driver.logic.R
import nexus.driver.logic.model.onRouteCurrent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpLocationZone
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Navigation
import nexus.driver.logic.util.Parameters
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.NexApplication
import pe.com.dorravio.activity.NXActivityManager
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.secondsBetween
import java.util.Date

/**
 * The action code is read on every click and never changes, so one view is bound to one behavior;
 * codes outside 0 to 21 reach the else branch.
 */
internal class ActMainClickListener(private val mainActivity: ActMain, private val action: Int): View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> NXActivityManager.finishAll(this.mainActivity)
            1 -> this.mainActivity.binding.drawerMenu.openDrawer(GravityCompat.START)
            2 -> {
                this.mainActivity.serviceBinding.chatIndicator.visibility = View.GONE
                this.mainActivity.startActivity(Intent(this.mainActivity.context, ActChat::class.java))
            }
            // The dialog is shown only while the activity is not finishing, so no window is
            // attached to a closing activity. The isShowing check keeps repeated taps from showing
            // it twice. Codes 3 and 7 open the same refuse dialog.
            3 -> if (!this.mainActivity.isFinishing) {
                val dialog = this.mainActivity.refuseDialog.value.dialog
                if (!dialog.isShowing) dialog.show()
            }
            4 -> {
                // The recenter button is hidden first; if mapOverlay is null only the button hides
                // and the camera stays put.
                this.mainActivity.contentBinding.btnRecenter.hide()
                this.mainActivity.mapOverlay?.centerCameraOnRoute()
            }
            5 -> {
                // The reload has a fixed priority. A stored service is re-requested by its id.
                // Without one, a status id of 16 runs a location zone check. Anything else,
                // including a missing status, refetches the driver status.
                val service = NexusDao.getService()
                when {
                    service != null -> {
                        this.mainActivity.presenter.requestOngoing(
                            service.id,
                            true,
                            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE
                        )
                    }
                    NexusDao.getStatus()?.id == 16 -> {
                        val interactor = this.mainActivity.presenter.interactor
                        // A missing access URL, driver id or vehicle id is sent as an empty string
                        // rather than skipping the request.
                        HttpLocationZone(
                            DriverPreferences.accessUrl ?: "",
                            interactor.iConnection,
                            ProcessHTTP.AccessHTTP.PROCESS_LOCATION_ZONE,
                            NexApplication.getInstance().getString(R.string.str_validating_information)
                        ).execute(
                            NexusDao.getDriver()?.id ?: "", (NexusDao.getVehicle()?.id ?: "").toString()
                        )
                    }
                    else -> {
                        this.mainActivity.presenter.getDriverStatus(ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS_RELOAD)
                    }
                }
            }
            6 -> {
                // A null zone flag counts as false, so the first tap stores true; the SOS button
                // is then refreshed to match.
                when (DriverPreferences.zone ?: false) {
                    true -> DriverPreferences.zone = false
                    false -> DriverPreferences.zone = true
                }
                mainActivity.updateSosButton()
            }
            7 -> if (!this.mainActivity.isFinishing) {
                val dialog = this.mainActivity.refuseDialog.value.dialog
                if (!dialog.isShowing) dialog.show()
            }
            8 -> {
                // If the chosen app is installed and a service is stored, a deep link to the
                // current on-route destination is built. With latitude -12.05 and longitude
                // -77.04, GMaps gets "google.navigation:q=-12.05,-77.04&mode=d". If no service is
                // stored, nothing happens.
                val app = Navigation.getNavigation()
                val packageName = app.packageName
                if (NXApp.isPackageExisted(packageName)) {
                    val service = NexusDao.getService()
                    if (service != null) {
                        var intent: Intent? = null
                        val destination = service.onRouteCurrent()
                        if (destination?.latitude != null && destination.longitude != null) {
                            when {
                                app == Navigation.App.GMaps -> {
                                    val uri = Uri.parse("google.navigation:q=" + destination.latitude + "," + destination.longitude + "&mode=d")
                                    intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.setPackage(packageName)
                                }
                                app == Navigation.App.PMaps -> {
                                    val uri = Uri.parse("petalmaps://navigation?daddr=" + destination.latitude + "," + destination.longitude + "&type=drive&utm_source=fb")
                                    intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.setPackage(packageName)
                                }
                                // Unlike the GMaps and PMaps branches, the Waze intent is not
                                // pinned to a package, so any app that handles the scheme may
                                // receive it.
                                app == Navigation.App.Waze -> {
                                    val uri = Uri.parse("waze://?ll=" + destination.latitude + "," + destination.longitude + "&navigate=yes")
                                    intent = Intent(Intent.ACTION_VIEW, uri)
                                }
                            }
                            // If no activity resolves the intent, the click does nothing rather
                            // than failing to launch.
                            if (intent != null && intent.resolveActivity(this.mainActivity.packageManager) != null) {
                                NXApp.goAppUri(intent)
                            }
                        } else {
                            // A destination missing either coordinate only opens the navigation
                            // app without a route.
                            NXApp.openApp(this.mainActivity, packageName)
                        }
                    }
                } else if (!this.mainActivity.isFinishing) {
                    val dialog = this.mainActivity.navigationDialog.value
                    dialog.app = app
                    // The subject when has no else, so every Navigation.App value needs its own
                    // message here.
                    val message = when (app) {
                        Navigation.App.GMaps -> dialog.context.getString(R.string.str_navigation_gmaps)
                        Navigation.App.PMaps -> dialog.context.getString(R.string.str_navigation_pmaps)
                        Navigation.App.Waze -> dialog.context.getString(R.string.str_navigation_waze)
                    }
                    dialog.binding.txtMessage.text = message
                    dialog.dialog.let { if (!it.isShowing) it.show() }
                }
            }
            9 -> if (!this.mainActivity.isFinishing) {
                val dialog = this.mainActivity.noClientDialog.value.dialog
                if (!dialog.isShowing) dialog.show()
            }
            10 -> if (!this.mainActivity.isFinishing) {
                val dialog = this.mainActivity.energyPermissionDialog.value.dialog
                if (!dialog.isShowing) dialog.show()
            }
            11 -> this.mainActivity.speakServiceInfo()
            12 -> {
                // An empty or missing call date lets the fetch run at once. Otherwise the fetch
                // waits until secondsBetween reports at least PAR_CALL_TIME_LOCK seconds (default
                // 0) between now and that date. With a lock of 30, a reading of 20 ignores the tap
                // and a reading of 30 fetches. A date that NXDateTime cannot parse blocks the
                // fetch.
                val callDate = DriverPreferences.serviceCallDateNow ?: ""
                if (callDate.isNotEmpty()) {
                    val date = NXDateTime.getDate(callDate)
                    if (date != null && Date().secondsBetween(date) >= Parameters.getLongParameter(0L, "PAR_CALL_TIME_LOCK")) {
                        this.mainActivity.presenter.fetchServiceOngoing()
                    }
                } else {
                    this.mainActivity.presenter.fetchServiceOngoing()
                }
            }
            13 -> {
                // Each drawer entry closes the app-level drawers and this activity's drawer before
                // acting, so the menu is not left open behind the new screen.
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                // A missing status is passed to isAlertStatus as 15. The ongoing screen opens only
                // when isAlertStatus accepts the id; otherwise an error bottom sheet is shown.
                if (DriverStatus.isAlertStatus(NexusDao.getStatus()?.id ?: 15)) {
                    this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActOngoing::class.java))
                } else if (!this.mainActivity.isFinishing) {
                    NXDialog.showBottomSheet(this.mainActivity.context, this.mainActivity.getString(R.string.str_main_error))
                }
            }
            14 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActHistory::class.java))
            }
            15 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActEarning::class.java))
            }
            16 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActCentralMessage::class.java))
            }
            17 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActZone::class.java))
            }
            18 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActFee::class.java))
            }
            19 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                this.mainActivity.startActivity(Intent(this.mainActivity.getActivity(), ActConfiguration::class.java))
            }
            20 -> {
                ApplicationClass.getInstance().closeDrawers()
                this.mainActivity.binding.drawerMenu.closeDrawers()
                if (!this.mainActivity.isFinishing) {
                    // Logout confirmation uses the dialog's bottom sheet, shown under the same
                    // finishing and isShowing guards as the other dialogs.
                    this.mainActivity.logoutDialog.value.sheet.let { if (!it.isShowing) it.show() }
                }
            }
            21 -> this.mainActivity.showProgress()
            else -> NXActivityManager.finishAll(this.mainActivity.context)
        }
    }

}
