/*
 * Routes callbacks from the map overlay, location sources and LiveData observers into the main
 * screen, picking the behavior by the action code fixed at construction. Each invoke casts the
 * untyped argument to the type that action expects, then drives ActMain, its presenter's view,
 * NexusDao or DriverPreferences. Actions 6 and 7 share DriverPreferences.previousStatus: action 6
 * sets it to -1 when there is no service, so the next service status reaching action 7 is shown
 * even if it repeats the last one. Action 7 also clears selectedOfferId and hides the dialog after
 * a delay. The fallback action stores an offer id and resets the offer list.
 */
package com.cloud.driver.activity.main.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.KeyEvent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.model.room.entity.service.RoomServiceStatus
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.utils.runDelayed
import timber.log.Timber

/**
 * Implements a one-argument function, so one instance can be wrapped as an Observer or passed as a
 * listener. The action picks the branch, and target must be the type that branch casts to, or the
 * cast throws ClassCastException.
 */
class MainCallbackHandler(val target: KeyEvent.Callback, val action: Int) : (Any?) -> Unit {
    /**
     * DialogUpdate opens the store page of this app through action 0.
     */
    fun openPlayStore() = invoke((target as ActMain).packageName)

    /**
     * The argument's type depends on action: a package name for 0, Location for 1, Boolean for 2,
     * Int for 3 and 4, RoomStatus for 5, RoomService for 6, RoomServiceStatus for 7, and a String
     * offer id for any other value.
     */
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                val context = target as ActMain
                val packageName = it as String
                // Tries the store app's scheme first; if no activity can handle it, the catch
                // opens the web store page for the same package.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }

            }
            1 -> {
                val location = it as Location
                Timber.d("main: $location")
                // The position is saved to NexusDao with the source tag before the activity is
                // told of the change.
                NexusDao.setLocation(location.latitude, location.longitude, "MAIN")
                (target as ActMain).onLocationChanged(location)

            }
            2 -> {
                val isFakeLocation = it as Boolean
                // Only true raises the alert; false leaves an alert raised earlier as it is.
                if (isFakeLocation) {
                    (target as ActMain).setFakeGpsAlert(true)
                }

            }
            3 -> {
                val newStatus = it as Int
                val vehicle = NexusDao.getVehicle()
                // The status is sent only when a vehicle is assigned; otherwise the driver gets a
                // message and nothing is sent.
                if (vehicle != null) {
                    (target as ActMain).presenter.sendDriverStatus(newStatus)
                } else {
                    (target as ActMain).vehicleDialog.value.showMessage("No tiene un vehículo asignado")
                }

            }
            4 -> {
                val mode = it as Int
                (target as ActMain).mapFollowMode = mode
                // The mode is saved on the activity first; mode 1 shows the follow button and any
                // other mode hides it.
                if (mode == 1) {
                    (target as ActMain).contentBinding.followButton.show()
                } else {
                    (target as ActMain).contentBinding.followButton.hide()
                }

            }
            5 -> {
                val driverStatus = it as RoomStatus?
                Timber.d("driverStatus: $driverStatus")
                // A null status does nothing beyond the log line.
                if (driverStatus != null) {
                    with((target as ActMain).presenter) {
                        when (driverStatus.id) {
                            15 -> {
                                view.clearMap()
                            }
                            16 -> {
                                view.showError()
                            }
                            17 -> {
                                view.showLoading()
                            }
                            else -> {
                                // For ids other than 15, 16 and 17, the outcome depends on the
                                // stored status, and 15 is tested when NexusDao has none. For
                                // example, when isStableStatus returns true, an incoming id 19
                                // shows loading and id 20 shows the error; when it returns false,
                                // the map is cleared.
                                if (DriverStatus.isStableStatus(NexusDao.getStatus()?.id ?: 15)) {
                                    if (driverStatus.id == 19) {
                                        view.showLoading()
                                    } else {
                                        view.showError()
                                    }
                                } else {
                                    view.clearMap()
                                }

                            }
                        }

                    }
                }

            }
            6 -> {
                val service = it as RoomService?
                Timber.d("service: $service")
                (target as ActMain).presenter.view.run {
                    // The emitted value serves only as a signal: when it is non-null, the service
                    // is read again from NexusDao, so the view shows the stored copy.
                    val newService = if (service != null) NexusDao.getService() else null
                    val statusServiceType = newService?.statusServiceType
                    // Status types 3 to 6 all show the route, enable the button and show the
                    // service. Any other type matches no branch and leaves the view unchanged,
                    // while a missing service or status type takes the else path.
                    if (newService != null && statusServiceType != null) {
                        when (statusServiceType.id) {
                            3 ->
                                run {
                                    showRoute(newService)
                                    setButtonEnabled(true)
                                    showService(newService)

                                }
                            4 ->
                                run {
                                    showRoute(newService)
                                    setButtonEnabled(true)
                                    showService(newService)

                                }
                            5 ->
                                run {
                                    showRoute(newService)
                                    setButtonEnabled(true)
                                    showService(newService)

                                }
                            6 ->
                                run {
                                    showRoute(newService)
                                    setButtonEnabled(true)
                                    showService(newService)

                                }
                        }
                    } else {
                        // Setting previousStatus to -1 lets the next service status pass the
                        // repeat check in action 7.
                        DriverPreferences.previousStatus = -1
                        showProgress()
                        showNoService()
                        setButtonEnabled(false)

                    }

                }

            }
            7 -> {
                val status = it as RoomServiceStatus?
                Timber.d("serviceStatus: $status")
                if (status != null) {
                    val presenter = (target as ActMain).presenter
                    with(presenter.view) {
                        // Each status is handled only when it differs from the last one stored
                        when (status.id) {
                            // previousStatus holds the last id handled, and null or -1 means none.
                            // Two reports of 5 in a row run the views once, while 5 then 7 runs
                            // both.
                            3, 4, 5, 6 -> {
                                val previousStatus = DriverPreferences.previousStatus
                                if (previousStatus == null || previousStatus == -1 || previousStatus != status.id) {
                                    // The id is stored before the view calls. The !! cannot throw
                                    // here, because a null id matches no branch.
                                    DriverPreferences.previousStatus = status.id!!
                                    showSuccess()
                                    showOffline()
                                    showRetry()
                                }

                            }
                            7 -> {
                                val previousStatus = DriverPreferences.previousStatus
                                if (previousStatus == null || previousStatus == -1 || previousStatus != status.id) {
                                    DriverPreferences.previousStatus = status.id!!
                                    showSuccess()
                                    showOffline()
                                    showRetry()
                                    // Unlike 3 to 6, status 7 also hides the progress indicator.
                                    hideProgress()
                                }

                            }
                            8 -> {
                                val previousStatus = DriverPreferences.previousStatus
                                if (previousStatus == null || previousStatus == -1 || previousStatus != status.id) {
                                    DriverPreferences.previousStatus = status.id!!
                                    showProgress()
                                    showNoService()
                                }

                            }
                            9, 10, 11, 12 -> {
                                val previousStatus = DriverPreferences.previousStatus
                                if (previousStatus == null || previousStatus == -1 || previousStatus != status.id) {
                                    DriverPreferences.previousStatus = status.id!!
                                    showProgress()
                                    showNoService()
                                    showStatus(status.id ?: 0)
                                    setButtonEnabled(false)
                                }

                            }
                            29 -> {
                                val previousStatus = DriverPreferences.previousStatus
                                if (previousStatus == null || previousStatus == -1 || previousStatus != status.id) {
                                    DriverPreferences.previousStatus = status.id!!
                                    showProgress()
                                    showNoService()
                                    showStatusNotice()
                                }

                            }
                        }

                    }
                    // This runs for every non-null status, repeated or not: after the 1000 delay
                    // given to runDelayed, the selected offer is cleared and the dialog is hidden.
                    runDelayed({
                        with(presenter) {
                            DriverPreferences.selectedOfferId = null
                            view.hideDialog()
                        }

                    }, 1000)
                }

            }
            else -> {
                // Any action outside 0 to 7 treats the argument as an offer id, and null is
                // ignored. A non-null id is saved as the selected offer before the adapter is
                // reset and the listener is told the state was cleared; here target must be a
                // ViewMainDriverState.
                val offerId = it as String?
                if (offerId != null) {
                    DriverPreferences.selectedOfferId = offerId
                    (target as ViewMainDriverState).offerAdapter?.reset()
                    (target as ViewMainDriverState).stateListener?.onStateCleared()
                }

            }
        }

    }

}
