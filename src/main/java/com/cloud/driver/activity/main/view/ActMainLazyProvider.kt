/*
 * The action code picks which of ActMain's lazily created objects a provider builds: dialogs, view
 * panels, the map fragment, a location manager, the presenter, or the CENTRAL intent extra. As a
 * Function0<Any?> it fits Kotlin's lazy initializer, and each instance carries one code, so invoke
 * builds that object when the holder is first read. Because the result is Any?, the receiving side
 * must cast it to the type it expects. Some codes mainly run a side effect and return Unit. Codes
 * past 28 return the CENTRAL extra.
 */
package com.cloud.driver.activity.main.view

import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import callbacks.DialogCallback
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogMaintenance
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.main.presenter.MainPresenterImpl
import com.cloud.driver.activity.main.view.dialog.DialogCancel
import com.cloud.driver.activity.main.view.dialog.DialogCardError
import com.cloud.driver.activity.main.view.dialog.DialogEnergyPermission
import com.cloud.driver.activity.main.view.dialog.DialogEnergySkip
import com.cloud.driver.activity.main.view.dialog.DialogEnergyStep
import com.cloud.driver.activity.main.view.dialog.DialogFakeGps
import com.cloud.driver.activity.main.view.dialog.DialogNavigation
import com.cloud.driver.activity.main.view.dialog.DialogNoClient
import com.cloud.driver.activity.main.view.dialog.DialogProvider
import com.cloud.driver.activity.main.view.dialog.DialogRefuse
import com.cloud.driver.activity.main.view.dialog.DialogRefuseRequest
import com.cloud.driver.activity.main.view.dialog.DialogService
import com.cloud.driver.activity.main.view.dialog.DialogServiceUpdate
import com.cloud.driver.activity.main.view.dialog.DialogSos
import com.cloud.driver.activity.main.view.dialog.DialogStatusNotification
import com.cloud.driver.activity.main.view.dialog.DialogUpdate
import com.cloud.driver.activity.main.view.dialog.DialogVehicle
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import listeners.DialogClickListener
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.gps.location.LocationConfig
import pe.com.dorravio.gps.location.LocationManager
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

/**
 * Codes 2 and 3 build separate DialogProvider instances, so two holders never share one dialog.
 */
internal class ActMainLazyProvider(private val mainActivity: ActMain, private val action: Int): Function0<Any?> {

    override fun invoke(): Any? {

        when (action) {
            0 -> return DialogServiceUpdate(this.mainActivity)
            1 -> return DialogVehicle(this.mainActivity, MainViewAction(this.mainActivity, 21))
            2 -> return DialogProvider(this.mainActivity)
            3 -> return DialogProvider(this.mainActivity)
            4 -> return DialogFakeGps(this.mainActivity)
            5 -> return this.mainActivity.binding.content
            6 -> return DialogCardError(this.mainActivity)
            7 -> return DialogUpdate(this.mainActivity, MainCallbackHandler(this.mainActivity, 0))
            8 -> return DialogStatusNotification(this.mainActivity)
            9 -> return DialogSos(this.mainActivity, MainViewAction(this.mainActivity, 15))
            // setSelectedItemId returns Unit, so this entry exists for the side effect of
            // selecting the message tab when first read.
            10 -> return this.mainActivity.contentBinding.bottomNavigation.setSelectedItemId(R.id.menu_message)
            11 -> return DialogNavigation(this.mainActivity)
            12 -> return DialogCall(this.mainActivity)
            13 -> {
                // The refuse request dialog is assembled by hand. The layout is inflated, and the
                // close button is looked up by id; a missing button throws NullPointerException
                // naming the resource. The root is cast to MaterialCardView, so a layout with
                // another root type throws ClassCastException.
                return DialogRefuseRequest().apply {
                    val builder = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_refuse_request, null, false)
                    val closeId = R.id.drr_btnClose
                    val btnClose = ViewBindings.findChildViewById<MaterialButton>(builder, closeId)
                        ?: throw NullPointerException("Missing required view with ID: " + builder.resources.getResourceName(closeId))
                    val dialog = NXDialogBuilder(mainActivity)
                    // A cancelable dialog can also be dismissed with back or an outside tap, not
                    // only through the close button.
                    dialog.setCancelable(true)
                    dialog.setView(builder as MaterialCardView)
                    this.dialog = dialog.alertDialog
                    // The close button reports back to this same DialogRefuseRequest through
                    // DialogClickListener with code 7.
                    btnClose.setSafeClickListener(DialogClickListener(this, 7))
                }
            }
            14 -> return DialogRefuse(this.mainActivity, MainViewAction(this.mainActivity, 20))
            15 -> return DialogNoClient(this.mainActivity, MainViewAction(this.mainActivity, 6))
            16 -> return DialogCancel(this.mainActivity)
            17 -> return this.mainActivity.contentBinding.mainPanel
            18 -> return DialogRetry(this.mainActivity)
            19 -> return DialogMaintenance(this.mainActivity)
            20 -> return DialogEnergyStep(this.mainActivity, DialogCallback(6))
            21 -> {
                // Reading this holder sends an ongoing-service request with a null service id and
                // no reload flag; it yields Unit, so the lazy holder only serves as a one-time
                // trigger.
                this.mainActivity.presenter.requestOngoing(null, false, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE)
                return Unit
            }
            22 -> {
                return DialogEnergySkip(this.mainActivity.context, MainViewAction(this.mainActivity, 10),
                    MainViewAction(this.mainActivity, 11))
            }
            23 -> {
                return DialogEnergyPermission(this.mainActivity.context, MainViewAction(this.mainActivity, 12),
                    MainViewAction(this.mainActivity, 13))
            }
            24 -> {
                return DialogService(this.mainActivity, OngoingResponseAction(this.mainActivity, 0),
                    OngoingResponseAction(this.mainActivity, 1))
            }
            25 -> return this.mainActivity.bottomBinding.bottomPanel
            // The cast throws if no fragment with this id is attached, so the layout must be
            // inflated before the holder is first read.
            26 -> return this.mainActivity.supportFragmentManager.findFragmentById(R.id.amc_mapView) as SupportMapFragment
            27 -> {
                // MOBILE_GPS_DELAY is multiplied by 1000, so the default 6 becomes 6000.
                // MOBILE_MAX_GPS_ACCURACY defaults to 20 and is passed as maxAccuracyMeters.
                // MainCallbackHandler codes 1 and 2 receive the manager's callbacks.
                return LocationManager(
                    this.mainActivity.applicationContext, LocationConfig(
                        Parameters.getIntParameter(6, "MOBILE_GPS_DELAY") * 1000, maxAccuracyMeters = Parameters.getIntParameter(20, "MOBILE_MAX_GPS_ACCURACY")
                    ), MainCallbackHandler(this.mainActivity, 1),
                    MainCallbackHandler(this.mainActivity, 2)
                )
            }
            // The same activity is passed in all three presenter constructor slots.
            28 -> return MainPresenterImpl(this.mainActivity, this.mainActivity, this.mainActivity)
            else -> return this.mainActivity.intent.getBooleanExtra("CENTRAL", false)
        }

    }

}
