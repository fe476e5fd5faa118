/*
 * Shows the vehicles returned for the driver: the entry whose driver code matches the stored
 * driver fills a header with plate, model, two image layers and a tint, and the rest go to a list
 * whose taps open a detail dialog. fnSetControls builds the views and starts the load; every reply
 * returns through subHttpResponse, which branches on success and process id. After an activate or
 * update reply, a sheet's button re-reads the driver, and that reply moves the MQTT subscription
 * to the new vehicle topic, stores the driver and closes the screen, opening ActMain in the login
 * flow.
 */
package com.cloud.driver.activity.vehicle.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.graphics.toColorInt
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.main.view.ActMain
import app.callbacks.VehicleAction
import com.cloud.driver.activity.vehicle.interfaces.VehicleView
import com.cloud.driver.activity.vehicle.presenter.VehiclePresenterImpl
import com.cloud.driver.activity.vehicle.view.adapter.AdapterVehicle
import com.cloud.driver.activity.vehicle.view.dialog.DialogVehicleDetail
import com.cloud.driver.activity.vehicle.view.flow.VehicleFlow
import com.cloud.driver.databinding.ActivityVehicleBinding
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.service.mqtt.MqttService
import com.cloud.driver.util.MarginItemDecoration
import com.cloud.driver.util.isServiceRunning
import com.cloud.driver.views.ViewStateHolder

import nexus.driver.logic.model.bean.access.BeanVehicleResponse
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpGetDriver
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomTopic

import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.loadImage

import timber.log.Timber

/**
 * Serves as both VehicleView and the IConnection given to its presenter, so request replies come
 * back to subHttpResponse here.
 */
class ActVehicle : NXActivity(), VehicleView {

    /**
     * Created on the first getPresenter call with this activity as view and connection, then
     * reused for every later load.
     */
    private val presenterLazy: Lazy<VehiclePresenterImpl> = lazy { VehiclePresenterImpl(this, this) }
    internal fun getPresenter() = presenterLazy.value

    /**
     * MAIN when opened from the profile (extra "VehicleFlow" = 1), else LOGIN; in the login flow
     * ActMain opens once a vehicle is assigned.
     */
    private val flowLazy : Lazy<VehicleFlow?> = lazy { VehicleAction(this, 1).invoke() as VehicleFlow }
    /**
     * Built only when an error code first needs it, then reused.
     */
    private val errorDialogLazy : Lazy<DialogError> = lazy { DialogError(this) }

    /**
     * Set in fnSetControls; subHttpResponse uses binding and adapter, so that setup has to run
     * before any reply is handled.
     */
    internal lateinit var binding: ActivityVehicleBinding
    internal lateinit var adapter: AdapterVehicle
    /**
     * The adapter's click lambda reads this field at tap time, so assigning it after the adapter
     * is built still lets taps reach the dialog.
     */
    private var detailDialog: DialogVehicleDetail? = null

    companion object {
        const val NONE = 0
    }

    /**
     * Builds the screen, puts the state holder into LOADING and only then starts the first
     * request, so the loading view shows until subHttpResponse switches to MAIN or EMPTY.
     */
    override fun fnSetControls() {

        binding = ActivityVehicleBinding.inflate(layoutInflater)

        setContentView(binding.root)

        adapter = AdapterVehicle { response -> detailDialog?.show(response) }

        detailDialog = DialogVehicleDetail(this, VehicleAction(this, 3))

        // Pull to refresh resends the same request; subHttpResponse clears the spinner on every
        // reply, success or not.
        binding.avSwipe.setOnRefreshListener { getPresenter().loadVehicles() }

        // One column, so items stack like a vertical list.
        val grid = GridLayoutManager(context, 1)

        binding.avRvVehicle.layoutManager = grid
        // Content changes do not alter the RecyclerView's own size, so updates can skip laying out
        // the whole view again.
        binding.avRvVehicle.setHasFixedSize(true)
        binding.avRvVehicle.adapter = adapter

        // getDimension returns pixels for this device and toInt truncates, so for example a 12dp
        // dimension at density 1.5 gives 18.0, used as 18.
        val marginItemDecoration = MarginItemDecoration(
            resources.getDimension(pe.com.dorravio.core.R.dimen.nexus_size_12dp).toInt()
        )
        binding.avRvVehicle.addItemDecoration(marginItemDecoration)

        // Inside with the receiver is the state holder, so binding is qualified with the activity
        // label to name the activity's field.
        with(binding.avVshState){
            mainView = this@ActVehicle.binding.avRvVehicle
            bindMainView()
            defaultEmpty(nexus.driver.logic.R.drawable.ic_logo_vehicle_empty)
            // The error view's retry action repeats the same load.
            defaultError(
                getString(nexus.driver.logic.R.string.str_vehicle_error),
                getString(nexus.driver.logic.R.string.str_vehicle_error_message)
            ) { getPresenter().loadVehicles() }
            loading(getString(nexus.driver.logic.R.string.str_vehicle_loading))
            state(ViewStateHolder.STATE.LOADING)
        }

        getPresenter().loadVehicles()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so views built during creation use it.
        setTheme(Font.getThemeResId())
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops the refresh spinner for every reply first, then branches on the result and on the
     * process id; a successful reply with any other process id changes nothing further.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        binding.avSwipe.isRefreshing = false

        val processId = nxConnectionObject.processID

        if (nxConnectionObject.resultID == NXConnectionUtil.SERVER_OK) {
            if (processId == ProcessHTTP.AccessHTTP.PROCESS_GET_VEHICLES) {
                @Suppress("UNCHECKED_CAST")
                val result = (nxConnectionObject.objectResponse as List<BeanVehicleResponse>).toMutableList()
                if (result.isNotEmpty()) {

                    // MAIN is chosen for any non-empty reply, even one whose only entry is the
                    // driver's own: then the header is filled and the list gets zero items.
                    binding.avVshState.state(ViewStateHolder.STATE.MAIN)

                    val driver = NexusDao.getDriver()
                    // With no stored driver the code is empty, so only an entry whose driver code
                    // is exactly empty matches; an entry with no driver never does, as null
                    // differs from it.
                    val userCode = driver?.code ?: ""

                    // Only the first match is taken; a second entry with the same driver code
                    // stays in the list.
                    val current = result.firstOrNull { it.driver?.code == userCode }

                    current?.let { result.remove(it) }

                    val vehicle = current?.vehicle

                    // With no match, or a match without a vehicle, the header view is hidden
                    // instead of filled.
                    if (vehicle != null) {

                        binding.avTxvPlate.text = vehicle.licensePlate
                        // A null model leaves the model text and both images as they were.
                        vehicle.model?.let {

                            // Missing parts become empty strings, so brand A with name B reads "A
                            // B" and no brand with name B reads " B".
                            binding.avTxvModel.text = String.format("%s %s", it.brand?.name ?: "",it.name ?: "")

                            val urlLayerOne = it.urlLayerOne
                            // With a URL the image goes through loadImage together with
                            // layerOne(); without one, Coil loads layerOne() directly. The second
                            // layer below follows the same rule.
                            if (urlLayerOne != null) {
                                binding.avIvCarBase.loadImage(urlLayerOne, vehicle.layerOne())
                            } else {
                                binding.avIvCarBase.load(vehicle.layerOne())
                            }

                            val urlLayerTwo = it.urlLayerTwo
                            if (urlLayerTwo != null) {
                                binding.avIvCar.loadImage(urlLayerTwo, vehicle.layerTwo())
                            } else {
                                binding.avIvCar.load(vehicle.layerTwo())
                            }
                        }

                        // Used both when the vehicle has no color and when its color fails to
                        // parse.
                        val defaultColor = "#293133"
                        val colorHex = vehicle.colorHex ?: defaultColor

                        // toColorInt parses with Android's Color.parseColor, which throws on bad
                        // input such as "#12"; the catch turns that into the default color.
                        val parsedColor = try {
                            colorHex.toColorInt()
                        } catch (_: Exception) {
                            defaultColor.toColorInt()
                        }

                        // Only the base layer is tinted; the upper layer gets no tint here.
                        ImageViewCompat.setImageTintList(binding.avIvCarBase, ColorStateList.valueOf(parsedColor))
                    } else {
                        binding.avViewVehicle.visibility = View.GONE
                    }

                    // The list gets a fresh ArrayList of the remaining entries, without the
                    // driver's own.
                    adapter.setItems(ArrayList(result))

                } else {
                    // EMPTY only when the server sent zero entries.
                    binding.avVshState.state(ViewStateHolder.STATE.EMPTY)
                }
            } else if(processId == ProcessHTTP.AccessHTTP.PROCESS_ACTIVATE_VEHICLE || processId == ProcessHTTP.AccessHTTP.PROCESS_UPDATE_VEHICLE) {
                nxConnectionObject.objectResponse

                // No sheet is shown once the activity is closing. Its button re-reads the driver,
                // whose answer (PROCESS_GET_DRIVER below) moves the topic and closes the screen.
                if (!isFinishing) {
                    NXDialog.showBottomSheet(context, getString(nexus.driver.logic.R.string.str_vehicle_message), {
                        // A missing URL or driver id is sent as an empty string.
                        HttpGetDriver(DriverPreferences.driverUrl ?: "", this).execute(NexusDao.getDriver()?.id ?: "")
                    })
                }

            } else if (processId == ProcessHTTP.ProfileHTTP.PROCESS_GET_DRIVER) {
                // The cast throws ClassCastException if the body is of another type.
                val driverProfile = nxConnectionObject.objectResponse as BeanDriver

                val appContext = applicationContext

                // Leave the topic of the vehicle stored so far
                val oldTopic = "/vehicle/" + NexusDao.getVehicle()?.code
                try {
                    // Mqtt.action is a shared value set before each intent, and the intent's
                    // action is copied from it.
                    Mqtt.action = ".UNSUBSCRIBE"
                    // The unsubscribe goes only to a running service; otherwise nothing is sent
                    // and only a warning is logged.
                    if (isServiceRunning(appContext.applicationContext, MqttService::class.java)) {
                        val intent = Intent(appContext, MqttService::class.java)
                        intent.action = Mqtt.action
                        intent.putExtra("Topic", oldTopic)
                        appContext.applicationContext.startForegroundService(intent)
                    } else {
                        Timber.w("MQTT service is not running, can't unsubscribe")
                    }
                } catch (e: Exception) {
                    // A failure is logged and the flow goes on to store the driver and close the
                    // screen.
                    Timber.e("Failed to start MQTT service for unsubscribe: " + Mqtt.action, e)
                }

                NexusDao.updateDriver(driverProfile)

                // Only a profile with a current vehicle code gets a new topic stored and
                // subscribed; without one, the screen still closes below.
                driverProfile.currentState?.vehicle?.code?.let { vehicleCode ->
                    val subscribeContext = applicationContext
                    val topic = "/vehicle/$vehicleCode"
                    // Kept for the MQTT service's next connect, as the login stores it
                    MqttDao.database.getTopicDao().deleteAndInsert(listOf(RoomTopic(topic = topic)))
                    try {
                        Mqtt.action = ".SUBSCRIBE"
                        // Same rule as the unsubscribe: only a running service receives the
                        // intent.
                        if (isServiceRunning(subscribeContext.applicationContext, MqttService::class.java)) {
                            val intent = Intent(subscribeContext, MqttService::class.java)
                            intent.action = Mqtt.action
                            intent.putExtra("Topic", topic)
                            subscribeContext.applicationContext.startForegroundService(intent)
                        } else {
                            Timber.w("MQTT service is not running, can't subscribe")
                        }
                    } catch (e: Exception) {
                        Timber.e("Failed to start MQTT service for subscription: " + Mqtt.action, e)
                    }
                }

                // The screen closes in both flows; only the login flow then opens ActMain.
                finish()

                if(flowLazy.value == VehicleFlow.LOGIN){
                    val intent = Intent(context,ActMain::class.java)

                    startActivity(intent)
                }

            }
        } else {
            if (nxConnectionObject.objectResponse != null) {
                val nxResponse = nxConnectionObject.objectResponse as BeanConnection
                when (nxResponse.code) {
                    // These four codes also delete the stored device before showing the detail in
                    // the error dialog; 2002 shows the same dialog without that deletion. Nothing
                    // is shown once the activity is finishing.
                    1000002, 1000004, 1000006, 1000007 -> if (!isFinishing) {
                        NexusDao.deleteDevice()

                        errorDialogLazy.value.showMessage(nxResponse.detail,true)
                    }
                    2002 -> if (!isFinishing) {
                        errorDialogLazy.value.showMessage(nxResponse.detail,true)
                    }
                    else -> if (!isFinishing) {
                        // Any other code shows the connection message in a bottom sheet rather
                        // than the body's detail.
                        NXDialog.showBottomSheet(context, nxConnectionObject.message)
                    }
                }
            } else {
                // With no body, the connection message is shown.
                if (!isFinishing) {
                    NXDialog.showBottomSheet(context, nxConnectionObject.message)
                }
            }
        }
    }
}
