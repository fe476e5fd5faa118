/*
 * Runs one of many main-screen actions for ActMain, chosen by an integer index fixed when a
 * MainViewAction is built and carried out each time it is invoked. Depending on the index it
 * returns a configured view, builds a new dialog, shows a dialog the activity already holds,
 * starts an HTTP request through the presenter's interactor, or refreshes the service-detail
 * panel. Dialogs built here receive another MainViewAction (or a DialogCallback) with a different
 * index, so a button press in one dialog runs a follow-up branch, for example error dialog to
 * index 4 (logout) and logout dialog to index 5 (HTTP logout). State is read from and written to
 * NexusDao, DriverPreferences, Mqtt.status and the activity's bindings, and the return type varies
 * by branch, so callers cast the result to what their index produces.
 */
package com.cloud.driver.activity.main.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogLogout
import com.cloud.driver.activity.main.view.dialog.AppAction
import com.cloud.driver.activity.main.view.dialog.DialogEnergySkip
import com.cloud.driver.activity.main.view.dialog.DialogEnergyStep
import com.cloud.driver.activity.main.view.dialog.DialogState
import com.cloud.driver.activity.main.view.dialog.DialogStatus
import com.cloud.driver.activity.main.view.dialog.DialogZone
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.util.UtilDateDifference
import com.cloud.driver.util.logout
import callbacks.DialogCallback
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpAsyncLocationZone
import nexus.driver.logic.net.http.device.HttpLogoutDriver
import nexus.driver.logic.net.http.ongoing.HttpNoClientOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.NexApplication
import pe.com.dorravio.utils.autostart.NXAutoStart
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.secondsBetween
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Building an instance has no effect; the work happens only when invoke (or one of the wrappers
 * below) is called, and the same instance may be invoked repeatedly.
 */
class MainViewAction(
    private val activity: ActMain,
    private val index: Int,
) : () -> Any? {
    /**
     * The dialogs built with an index report their button through one of these; the index
     * already says what to do, so each runs it.
     */
    fun currentAction(action: AppAction): Any? = invoke()

    /**
     * Like currentAction, these entry points ignore how they were reached and lead into the same
     * branch.
     */
    fun onReturn(): Any? = invoke()

    fun onClick(): Any? = invoke()

    /**
     * Every branch returns from inside the when: a View, a newly built dialog, Unit, or whatever
     * the called framework method returns. An index outside 0..23 falls through to the final
     * branch.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Index 0 registers the activity as the state view's listener and hands back the
                // view itself, so the caller receives it already wired.
                activity.contentBinding.driverStateView.apply {
                    stateListener = activity
                    return this
                }
            }

            // The error dialog's callback is index 4, so its button logs the driver out locally.
            1 -> return DialogError(activity, MainViewAction(activity, 4))
            2 -> {
                // Indices 2 and 3 both just show the activity's existing dialogService.
                activity.dialogService.show()
                return Unit
            }
            3 -> {
                activity.dialogService.show()
                return Unit
            }
            4 -> {
                activity.logout()
                return Unit
            }
            5 ->
                with(activity.presenter) {
                    // Index 5 sends the logout request with the stored driver and device ids,
                    // passing the interactor's iConnection. A missing URL or id becomes an empty
                    // string, and the request is still sent.
                    HttpLogoutDriver(
                        DriverPreferences.driverUrl ?: "",
                        interactor.iConnection,
                    ).execute(
                        NexusDao.driver?.id ?: "",
                        NexusDao.device?.deviceId ?: "",
                    )
                    return Unit
                }
            6 ->
                with(activity.presenter) {
                    // Index 6 sends the no-client ongoing request for the current service id,
                    // tagged with PROCESS_ONGOING_NO_CLIENT and a validating-information message.
                    HttpNoClientOngoing(
                        DriverPreferences.driverUrl ?: "",
                        interactor.iConnection,
                        ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_NO_CLIENT,
                        NexApplication.instance.getString(nexus.driver.logic.R.string.str_validating_information),
                    ).execute(NexusDao.service?.id ?: "")
                    return Unit
                }

            // Index 7 returns the menu view from the main binding without changing it.
            7 -> return activity.binding.menu
            // Unlike index 1, this error dialog deletes the stored service instead of logging out.
            8 -> return DialogError(activity, DialogCallback(7))
            // Index 9 switches the bottom navigation to the offers tab.
            9 -> return activity.contentBinding.bottomNavigation.setSelectedItemId(R.id.menu_offers)
            10 -> {
                if (!activity.isFinishing) {
                    // The dialog is cast without a check, so energyStepDialog must hold a
                    // DialogEnergyStep. The step and state are reset before showing so it always
                    // opens at step 0. A dialog already on screen is left as is.
                    with(activity.energyStepDialog.value as DialogEnergyStep) {
                        if (!dialog.isShowing) {
                            step = 0
                            reset()
                            dialog.show()
                        }
                    }
                }
                return Unit
            }
            11 -> {
                // Indices 11 and 12 behave the same: they record the energy permission in
                // preferences before the brand's auto-start settings screen opens.
                DriverPreferences.setEnergyPermission()
                NXAutoStart.instance.openBrandAutoStartSettings(activity, true)
                return Unit
            }

            12 -> {
                DriverPreferences.setEnergyPermission()
                NXAutoStart.instance.openBrandAutoStartSettings(activity, true)
                return Unit
            }

            13 ->
                if (!activity.isFinishing && !(activity.energySkipDialog.value as DialogEnergySkip).dialog.isShowing) {
                    return (activity.energySkipDialog.value as DialogEnergySkip).dialog.show()
                } else {
                    return Unit
                }

            // Confirming this logout dialog runs index 5, so the server logout request is sent
            // only after the user accepts.
            14 -> return DialogLogout(activity, MainViewAction(activity, 5))
            15 ->
                if (activity.onPermissionsCheck(Manifest.permission.CALL_PHONE)) {
                    Intent(Intent.ACTION_CALL).apply {
                        data = Uri.parse("tel:${105}")
                        return activity.startActivity(this)
                    }
                } else {
                    return activity.onPermissionsRequest(
                        124,
                        Manifest.permission.CALL_PHONE,
                    )
                }

            16 -> {
                // Index 16 first syncs the state view with the latest Mqtt status. The
                // location-zone request is sent only when no service is stored and the status is
                // stable; a missing status id is checked as 15.
                activity.contentBinding.driverStateView.setDriverState(Mqtt.status)

                if (NexusDao.service == null &&
                    DriverStatus.isStableStatus(NexusDao.status?.id ?: 15)
                ) {
                    with(activity.presenter.interactor) {
                        // The id is typed Any so either the vehicle id or the empty-string
                        // fallback can be turned into the String the request expects.
                        val vehicleId: Any = NexusDao.vehicle?.id ?: ""
                        HttpAsyncLocationZone(
                            context,
                            DriverPreferences.accessUrl ?: "",
                            iConnection,
                            ProcessHTTP.AccessHTTP.PROCESS_ASYNC_LOCATION_ZONE,
                        ).execute(
                            NexusDao.driver?.id ?: "",
                            vehicleId.toString(),
                        )
                    }
                }
                return Unit
            }

            17 -> {
                // Index 17: with a service and the detail panel visible, the ongoing service is
                // requested again. With the panel hidden, the previous status is reset to -1
                // before the driver status is fetched. With no service, the status is fetched with
                // no reset.
                activity.contentBinding.driverStateView.setDriverState(Mqtt.status)

                NexusDao.service?.let {
                    if (activity.serviceDetailBinding.panel.visibility == View.VISIBLE) {
                        activity.presenter.requestOngoing(
                            it.id,
                            false,
                            ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE,
                        )
                    } else {
                        DriverPreferences.setPreviousStatus(-1)
                        activity.presenter.fetchDriverStatus()
                    }
                } ?: activity.presenter.fetchDriverStatus()
                return Unit
            }

            18 ->
                NexusDao.apply {
                    NexusDao.service?.apply {
                        dateAssignment?.let {
                            val calendar = Calendar.getInstance()
                            // Elapsed seconds are placed into a Calendar as epoch milliseconds and
                            // formatted in UTC, so the time of day reads as a duration: 3725 s
                            // becomes 3,725,000 ms, shown as 01:02:05. The same formatter is
                            // reused for the arrived time.
                            calendar.timeInMillis = TimeUnit.SECONDS.toMillis(
                                UtilDateDifference.getTimeDifference(it),
                            )
                            val format: DateFormat = SimpleDateFormat(
                                "HH:mm:ss",
                                Locale.getDefault(),
                            ).apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }
                            activity.serviceDetailBinding.timeText.text =
                                activity.getString(
                                    nexus.driver.logic.R.string.str_main_time,
                                    format.format(calendar.time),
                                )

                            val arrivedTime = DriverPreferences.arrivedTime ?: ""
                            // The arrived row stays visible only when every date it needs is
                            // present and parses; any empty or unparsable value hides
                            // arrivedLayout.
                            if (arrivedTime.isNotEmpty()) {
                                NXDateTime.getDate(arrivedTime)?.let { arrivedDate ->
                                    if (NexusDao.service?.statusServiceType?.id == 4 ||
                                        NexusDao.service?.statusServiceType?.id == 5
                                    ) {
                                        Calendar.getInstance().apply {
                                            timeInMillis = TimeUnit.SECONDS.toMillis(
                                                Date().secondsBetween(arrivedDate),
                                            )
                                        }.run {
                                            activity.serviceDetailBinding.arrivedLayout.visibility =
                                                View.VISIBLE
                                            activity.serviceDetailBinding.arrivedText.text =
                                                activity.getString(
                                                    nexus.driver.logic.R.string.str_main_arrived_time,
                                                    format.format(time),
                                                )
                                        }
                                    } else {
                                        val onBoardTime = DriverPreferences.onBoardTime ?: ""
                                        if (onBoardTime.isNotEmpty()) {
                                            NXDateTime.getDate(onBoardTime)?.let { onBoardDate ->
                                                Calendar.getInstance().apply {
                                                    timeInMillis = TimeUnit.SECONDS.toMillis(
                                                        onBoardDate.secondsBetween(arrivedDate),
                                                    )
                                                }.run {
                                                    activity.serviceDetailBinding.arrivedLayout.visibility =
                                                        View.VISIBLE
                                                    activity.serviceDetailBinding.arrivedText.text =
                                                        activity.getString(
                                                            nexus.driver.logic.R.string.str_main_arrived_time,
                                                            format.format(time),
                                                        )
                                                }
                                            } ?: run {
                                                activity.serviceDetailBinding.arrivedLayout.visibility =
                                                    View.GONE
                                            }
                                        } else {
                                            activity.serviceDetailBinding.arrivedLayout.visibility =
                                                View.GONE
                                        }
                                    }
                                } ?: run {
                                    activity.serviceDetailBinding.arrivedLayout.visibility =
                                        View.GONE
                                }
                            } else {
                                activity.serviceDetailBinding.arrivedLayout.visibility =
                                    View.GONE
                            }

                            // The action button is gated by time spent in the current status.
                            // Without a change date it is simply enabled.
                            NexusDao.service?.statusServiceType?.serviceStatusChangeDateTime
                                ?.let { changeDateTime ->
                                    val timeDifference = UtilDateDifference.getTimeDifference(changeDateTime)

                                    // The required wait depends on the status id: 3, 4 or 5, and 6
                                    // each read their own parameter, and any other id needs 0. For
                                    // example, with status 4, a parameter of 30 and a difference
                                    // of 25, the button stays disabled until the difference
                                    // reaches 30.
                                    val requiredDifference = when (NexusDao.service?.statusServiceType?.id) {
                                        3 -> Parameters.getIntParameter(
                                            0,
                                            "PAR_COUNT_TIME_STATUS_TO_CONTACTO",
                                        )

                                        4,
                                        5,
                                        -> Parameters.getIntParameter(
                                            0,
                                            "PAR_COUNT_TIME_STATUS_TO_ABORDO",
                                        )

                                        6 -> Parameters.getIntParameter(
                                            0,
                                            "PAR_COUNT_TIME_STATUS_TO_LLEGUE_DESTINO",
                                        )

                                        else -> 0
                                    }

                                    activity.serviceDetailBinding.actionButton.isEnabled =
                                        timeDifference >= requiredDifference
                                } ?: run {
                                activity.serviceDetailBinding.actionButton.isEnabled = true
                            }
                        }
                    }

                    // Runs after the panel update, and also when no service or assignment date
                    // exists.
                    activity.setButtonEnabled(true)
                    return Unit
                }

            // Index 19 builds a new zone dialog each time.
            19 -> return DialogZone(activity)

            20 -> {
                with(activity.presenter) {
                    // Index 20 compares restrictionCancelTime, read in UTC, against now. A null
                    // time is parsed as an empty string, which throws, and the catch then takes
                    // the cancelRequestOngoing path.
                    try {
                        (
                            (
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.getDefault(),
                                ).apply {
                                    timeZone = TimeZone.getTimeZone("UTC")
                                }.parse(
                                    NexusDao.service?.restrictionCancelTime ?: "",
                                )
                            ) ?: Date()
                        ).run {
                            // toMinutes truncates toward zero, so the difference must be at least
                            // a full negative minute to choose cancelRequestOngoing. For example,
                            // -59 s becomes 0 minutes and leads to cancelOngoing, while -60 s
                            // becomes -1 and leads to cancelRequestOngoing.
                            if (TimeUnit.SECONDS.toMinutes(secondsBetween(Date())) < 0) {
                                interactor.cancelRequestOngoing()
                            } else {
                                interactor.cancelOngoing()
                            }
                        }
                    } catch (ex: Exception) {
                        interactor.cancelRequestOngoing()
                    }
                }
                return Unit
            }

            // Index 21 opens the vehicle screen on top of the main activity.
            21 -> return activity.startActivity(Intent(activity, ActVehicle::class.java))

            22 ->
                return DialogState(
                    activity,
                    MainCallbackHandler(activity, 3),
                )

            23 -> {
                // Index 23 starts the bottom navigation's pending animation before selecting the
                // navigation tab.
                activity.contentBinding.bottomNavigation.animate().start()
                return activity.contentBinding.bottomNavigation.setSelectedItemId(R.id.menu_navigation)
            }

            else -> {
                // Any other index, negative ones included, builds a new status dialog.
                return DialogStatus(activity)
            }
        }
    }
}
