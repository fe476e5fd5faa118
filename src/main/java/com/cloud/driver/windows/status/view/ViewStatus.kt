/*
 * Builds and drives the content of the status overlay and receives its HTTP responses.
 * Construction inflates the layout, starts the alert sound, attaches StatusClickListener with
 * indices 0, 1 and 2 to the three buttons, and hides the content until the reveal starts. Requests
 * made with the presenter's interactor report back to subHttpResponse on this same object. An
 * ongoing-status success leads to a service request, and the service response is broadcast to
 * BroadcastRide. closeStatus then hides the overlay, releases the sound and stops the window.
 */
package com.cloud.driver.windows.status.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cloud.driver.R
import com.cloud.driver.broadcast.ride.broadcast.BroadcastRide
import com.cloud.driver.databinding.WindowStatusBinding
import com.cloud.driver.windows.status.WindowStatus
import com.cloud.driver.windows.status.interactor.StatusInteractor
import com.cloud.driver.windows.status.interfaces.StatusView
import com.cloud.driver.windows.status.presenter.StatusPresenterImpl
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXSound
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.views.click
import status.StatusClickListener

class ViewStatus(val window: WindowStatus): StatusView, IConnection {

    // ** Variables: Layout
    private val sound: NXSound
    /**
     * Initializers and the init block run in declaration order, so binding exists before init
     * reads it.
     */
    val binding = WindowStatusBinding.bind(LayoutInflater.from(this.window).inflate(R.layout.window_status, null, false))
    /**
     * This object is both the StatusView and the IConnection of the presenter, so responses to
     * requests made through it come back here. The presenter is built on the first use of
     * presenter.
     */
    val presenterLazy = lazy {
        StatusPresenterImpl(this.window, this, this)
    }
    private val presenter                                   get               () : StatusPresenterImpl        { return this.presenterLazy.value }
    val inflateLayout                                                         : RelativeLayout

    // -- OVERRIDE METHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun showProgressDialog(process: Any, message: String?) { }

    override fun closeProgressDialog(process: Any) { }

    /**
     * Besides showing the text, this cancels vibration and releases the sound. subHttpResponse
     * also uses it to show the update message while the service request runs.
     */
    override fun showError(message: String?) {
        NXDevice.vibrateCancel()
        this.sound.release()
        this.binding.wsTxvHttpMessage.text = message
        this.binding.wsViewLoading.visibility = RelativeLayout.VISIBLE
    }

    /**
     * A non-OK result shows the connection message in the error panel, whatever the process. OK
     * results with any other processID are ignored.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        val resultID = nxConnectionObject.resultID
        if (resultID == NXConnectionUtil.SERVER_OK) {
            when (processID) {
                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_STATUS -> {
                    // With no stored service id there is nothing to fetch, so the overlay closes.
                    val idOngoing: String? = NexusDao.getService()?.id
                    if (idOngoing != null) {
                        val message: String = this.presenter.context.getString(nexus.driver.logic.R.string.str_status_ongoing_update)
                        this.presenter.view.showError(message)
                        val interactor: StatusInteractor = this.presenter.interactorLazy.value
                        val urlDriver: String = DriverPreferences.getDriverUrl() ?: ""
                        // interactor.iConnection is this ViewStatus, so the service response
                        // returns to this method under PROCESS_ONGOING_SERVICE.
                        HttpServiceOngoing(interactor.iConnection, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE, urlDriver, false).execute(idOngoing)
                    } else {
                        this.presenter.view.closeStatus()
                    }
                }
                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE -> {
                    val objectResponse = nxConnectionObject.objectResponse
                    // The response is serialized to JSON and sent as an explicit broadcast to
                    // BroadcastRide with action REGISTER_SERVICE, and then the overlay closes.
                    val json = BeanMapper.toJson(objectResponse)
                    val intentAlert = Intent(this.window.applicationContext, BroadcastRide::class.java)
                    intentAlert.action = "REGISTER_SERVICE"
                    intentAlert.putExtra("DATA_SERVICE", json)
                    this.window.applicationContext.sendBroadcast(intentAlert)
                    closeStatus()
                }
            }
        } else {
            val messageError = nxConnectionObject.message
            this.binding.wsTxvErrorMessage.text = messageError
            this.binding.wsViewError.visibility = View.VISIBLE
        }
    }

    override fun closeStatus() {
        // dateNow is stored before the animation, so it is set even if the hide animation fails.
        DriverPreferences.dateNow = NXDateTime.getDateTimeNow()
        // Teardown runs in onAnimationEnd: vibration is cancelled, NXApp.openAppCurrent is called,
        // the sound is released and stopSelf is called on the window.
        animateReveal(false, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                NXDevice.vibrateCancel()
                NXApp.openAppCurrent(this@ViewStatus.window.applicationContext)
                this@ViewStatus.sound.release()
                this@ViewStatus.window.stopSelf()
            }
        })
    }

    // -- SUBMETHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    init {
        this.inflateLayout = this.binding.root
        this.sound = NXSound(this.window.applicationContext)
        // playResource gets true as its second argument. The sound is released only in showError
        // and closeStatus.
        this.sound.playResource(nexus.driver.logic.R.raw.alert_4, true)
        this.binding.wsBtnAccept.click(listener = StatusClickListener(this, 0))
        this.binding.wsBtnRefuse.click(listener = StatusClickListener(this, 1))
        this.binding.wsBtnClose.click(listener = StatusClickListener(this, 2))
        // The content starts invisible, so it appears only when SubStartAlertListener runs at the
        // start of the reveal.
        this.binding.wsViewContent.visibility = LinearLayout.INVISIBLE
    }

    /**
     * The circle is centred on wsViewCenter. Its radius is the larger of the distances from that
     * centre to the top and to the bottom of wsViewContent; horizontal distance is not used. For
     * example, content height 1000 and centre y 300 give heightContent 700, so the radius is 700.
     * Showing grows the circle from 0 to that radius, and hiding shrinks it back to 0.
     */
    fun animateReveal(showReveal: Boolean, listener: AnimatorListenerAdapter) {
        // On failure the error is printed; when hiding, the listener's end callback still runs.
        try {
            val viewCenter = this.binding.wsViewCenter
            val viewContent = this.binding.wsViewContent
            val x = (viewCenter.left + viewCenter.right) / 2
            val y = (viewCenter.top + viewCenter.bottom) / 2
            val heightContent = viewContent.height - y
            val startRadius = if(y >= heightContent) y.toFloat() else heightContent.toFloat()
            val endRadius = if(showReveal) startRadius else 0F
            val startRadiusFinal = if(showReveal) 0F else startRadius
            val animate = ViewAnimationUtils.createCircularReveal(viewContent, x, y, startRadiusFinal, endRadius)
            animate.addListener(listener)
            animate.start()
        } catch (e: Exception) {
            e.printStackTrace()
            if (!showReveal) listener.onAnimationEnd(ValueAnimator())
        }
    }
}
