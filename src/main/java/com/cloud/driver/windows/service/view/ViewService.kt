/*
 * Drives a floating window that offers a pushed service to the driver, acting both as the view and
 * as the connection that receives HTTP results. setData fills the window from a BeanPushService
 * and a ViewConfiguration, configures the countdown, and may click accept by itself; the accept,
 * refuse and close buttons hand their clicks to ServiceClickListener. Results arrive in
 * subHttpResponse, where a successful accept leads to an ongoing-service request whose success
 * broadcasts the service and opens the app. Each path that closes the window first animates the
 * content away, then clears the stored service id, stops vibration and sound, and stops the
 * WindowService. The accepting, autoAccept and timedOut flags are reset by setData and read by the
 * click handlers.
 */
package com.cloud.driver.windows.service.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.RelativeLayout

import com.cloud.driver.broadcast.ride.broadcast.BroadcastRide
import com.cloud.driver.databinding.WindowServiceBinding
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.windows.service.WindowService
import com.cloud.driver.windows.service.interfaces.ServiceView
import com.cloud.driver.windows.service.presenter.ServicePresenterImpl

import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.push.ViewConfiguration
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters

import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXSound
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.views.setSafeOnClickListener
import pe.com.dorravio.views.timer.CircularCountdownViewListener

import r0.ServiceClickListener

class ViewService(
    val windowService: WindowService
) : ServiceView , IConnection {

    /**
     * Inflated once from the WindowService at construction; every binding access below refers to
     * this one layout.
     */
    val binding = WindowServiceBinding.inflate( LayoutInflater.from( windowService ) )

    /**
     * Lazy so the presenter, which takes this object as both its view and its connection, is built
     * on first use rather than during construction.
     */
    val presenter by lazy { ServicePresenterImpl( windowService, this, this ) }

    val context:Context get() = windowService

    val root:RelativeLayout = binding.root

    /**
     * Declared nullable, so every use below goes through ?. for play and release calls.
     */
    val sound:NXSound? = NXSound( windowService.applicationContext )

    var pushService:BeanPushService? = null

    /**
     * Supplies the alert field of the audit record; while it is null, sendAudit sends null for
     * that field.
     */
    var typeLog:BeanAuditory.TypeLog? = null

    /**
     * Set when setData clicks accept itself because the configuration hides the accept button;
     * cleared at the start of each setData.
     */
    var autoAccept = false

    /**
     * Set by the countdown's onFinish just before it clicks refuse, marking a refusal caused by
     * the timer rather than by the driver.
     */
    var timedOut = false

    /**
     * Guard against a second answer: once true, refuse clicks are ignored until setData clears it
     * for the next service.
     */
    var accepting = false

    init {

        // Accept sets the guard without checking it, so a refuse click after an accept, including
        // one from the timer, is dropped; the handler passes 0 along.
        binding.wsBtnAccept.setSafeOnClickListener {
            accepting = true
            ServiceClickListener( this, 0 ).onClick( it )
        }

        binding.wsBtnRefuse.setSafeOnClickListener {
            // Returns early while an answer is under way, so when the timer fires after an accept,
            // its performClick on refuse does nothing.
            if( accepting )
                return@setSafeOnClickListener
            accepting = true
            ServiceClickListener( this, 1 ).onClick( it )
        }

        // Close hides the error panel and its message before handing the click on, so a later
        // error starts from a hidden panel.
        binding.wsBtnClose.setSafeOnClickListener {
            binding.wsTxvErrorMessage.visibility = View.GONE
            binding.wsViewError.visibility = View.GONE
            ServiceClickListener( this, 2 ).onClick( it )
        }

        // INVISIBLE rather than GONE keeps the content laid out with a height, which animateReveal
        // needs for its radius; StartAlertAnimationListener shows it.
        binding.wsViewContent.visibility = View.INVISIBLE
    }

    /**
     * Switches from the alert to the loading state: stops vibration and sound, then drops the
     * countdown listener and its pending runnable so onFinish can no longer click refuse.
     */
    override fun showMessage( text:String ) {
        NXDevice.vibrateCancel()
        sound?.release()
        binding.wsCcvTime.setListener( null )
        binding.wsCcvTime.timerHandler!!.removeCallbacks( binding.wsCcvTime.timerRunnable!! )
        binding.wsCcvTime.visibility = View.GONE
        binding.wsTxvHttpMessage.text = text
        binding.wsViewLoading.visibility = View.VISIBLE
    }

    /**
     * Flags are reset first so state from an earlier service cannot leak into the clicks this
     * method may trigger below.
     */
    fun setData( data:BeanPushService, view:ViewConfiguration) {

        autoAccept = false

        timedOut = false

        pushService = data

        // A null service id is stored as an empty string, the same value every closing path writes
        // back.
        DriverPreferences.serviceId = data.serviceId ?: ""

        binding.wsCcvTime.setTime( Parameters.getIntParameter( 20, "PAR_SERVICE_ALERT_TIMEOUT" ) )

        binding.wsCcvTime.apply {
            // Replaces any earlier listener; on finish it marks timedOut and clicks refuse, which
            // the accepting guard drops if an answer is already under way.
            setListener(
                object : CircularCountdownViewListener {
                    override fun onFinish() {
                        timedOut = true
                        binding.wsBtnRefuse.performClick()
                    }
                }
            )
            if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER ) {
                // restart the countdown from now
                timerHandler!!.removeCallbacks( timerRunnable!! )
                startTime = System.currentTimeMillis()
                timerHandler!!.post( timerRunnable!! )
            }
            visibility = if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER ) View.VISIBLE else View.GONE
        }

        // Missing parts become empty strings, so a client with both names null shows a single
        // space.
        binding.wsTxvName.text = "${data.client?.firstName ?: ""} ${data.client?.firstLastName ?: ""}"
        binding.wsTxvCompany.text = data.company?.businessName ?: ""
        binding.wsTxvOrigin.text = data.origin?.addressMainText ?: ""
        binding.wsTxvDestination.text = data.destination?.addressMainText ?: ""

        binding.wsTxvName.visibility = if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_CLIENT_NAME ) View.VISIBLE else View.GONE
        // The photo follows the name's visibility, so it never shows alone.
        binding.wsIvPhoto.visibility = binding.wsTxvName.visibility

        binding.wsTxvCompany.visibility = if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_COMPANY_NAME ) View.VISIBLE else View.GONE
        binding.wsViewOrigin.visibility = if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_ORIGIN ) View.VISIBLE else View.GONE
        binding.wsViewDestination.visibility = if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_DESTINATION ) View.VISIBLE else View.GONE

        // Company name shows only when its flag is true and the payment type id is 106; a null
        // paymentType hides it.
        binding.wsTxvCompany.visibility = if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_COMPANY_NAME && data.paymentType?.id == 106 ) View.VISIBLE else View.GONE

        // Cleared before the accept-button check so the automatic accept below can run for this
        // service.
        accepting = false

        if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT )
            binding.wsBtnAccept.visibility = View.VISIBLE
        else {
            // without an accept button the service is accepted automatically
            binding.wsBtnAccept.visibility = View.GONE
            if( !accepting ) {
                accepting = true
                autoAccept = true
                // autoAccept is set before performClick so the accept handler already sees it as
                // true.
                binding.wsBtnAccept.performClick()
            }
        }

        if( view.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT )
            binding.wsBtnRefuse.visibility = View.VISIBLE
        else
            binding.wsBtnRefuse.visibility = View.GONE
    }


    /**
     * Builds an audit record from the current push service and alert type; any missing value goes
     * out as null, and the JSON is published over MQTT to the audit topic.
     */
    fun sendAudit() {

        val auditory = BeanAuditory(
            pushService?.driverId,
            pushService?.vehicleCode,
            pushService?.serviceId,
            pushService?.shortId,
            typeLog?.alert
        )

        Mqtt.publish( windowService.applicationContext, "/drivers/services/audit", BeanMapper.toJson( auditory ) )
    }

    /**
     * Hides the window, then clears the pending service, ends the alert and stops the window
     * service; openApp brings the app forward first.
     */
    fun subCloseAlert( openApp:Boolean ) {
        animateReveal( false, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator ) {
                DriverPreferences.serviceId = ""
                NXDevice.vibrateCancel()
                sound?.release()
                if( openApp ) NXApp.openAppCurrent(windowService.applicationContext)
                windowService.stopSelf()
            }
        })
    }

    /**
     * Circular reveal of the content around the centre of wsViewCenter: with animatedIn it grows
     * from 0 to finalRadius, otherwise it shrinks to 0. If anything throws, the trace is printed,
     * the animation never starts and the listener's callbacks do not run.
     */
    fun animateReveal( animatedIn:Boolean, listener:AnimatorListenerAdapter ) {
        try {
            val left = binding.wsViewCenter.left
            val right = binding.wsViewCenter.right
            val top = binding.wsViewCenter.top
            val bottom = binding.wsViewCenter.bottom

            val cX = (left + right) / 2
            val cY = (top + bottom) / 2

            // Takes the larger vertical distance from cY to the content's top or bottom; with
            // height 800 and cY 300 it is 500, with cY 500 it is also 500.
            val finalRadius = if(( binding.wsViewContent.height - cY ) > cY ) ( binding.wsViewContent.height - cY ).toFloat() else cY.toFloat()

            val anim = ViewAnimationUtils.createCircularReveal( binding.wsViewContent, cX, cY, if( animatedIn ) 0f else finalRadius, if( !animatedIn ) 0f else finalRadius )

            anim.addListener(listener)

            anim.start()

        }catch ( e:Exception ) {
            e.printStackTrace()
        }
    }


    /**
     * Both progress callbacks do nothing, so connection progress leaves the window unchanged.
     */
    override fun showProgressDialog( process:Any, message:String? ) {
    }

    override fun closeProgressDialog( process:Any ) {
    }

    /**
     * Routes each finished request by process id on success, or by the BeanConnection code on
     * failure; a failure without a response object shows the connection's message.
     */
    override fun subHttpResponse( nxConnectionObject: NXConnectionObject ) {

        val processID         = nxConnectionObject.processID
        val resultID          = nxConnectionObject.resultID
        val objectResponse    = nxConnectionObject.objectResponse
        val messageResponse   = nxConnectionObject.message

        if( resultID == NXConnectionUtil.SERVER_OK ) {
            // After a successful accept, the ongoing service is requested through the interactor's
            // connection, which is this object, with PROCESS_ONGOING_SERVICE as the process
            // handled further below.
            if (processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_ACCEPT) {

                // An unknown service id is sent as an empty string.
                val serviceId = pushService?.serviceId ?: ""
                val interactor = presenter.interactor
                HttpServiceOngoing(
                    interactor.connection,
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE,
                    DriverPreferences.driverUrl ?: "",
                    false
                ).execute( serviceId )

            }else if( processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_REJECT ) {
                // A successful rejection closes the window without opening the app.
                animateReveal( false, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator ) {
                        DriverPreferences.serviceId = ""
                        NXDevice.vibrateCancel()
                        sound?.release()
                        windowService.stopSelf()
                    }
                })
            } else if( processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE ) {

                // The close animation is only started here; the broadcast below goes out at once,
                // without waiting for the animation to end.
                animateReveal(
                    false, object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator ) {
                            DriverPreferences.serviceId = ""
                            NXDevice.vibrateCancel()
                            sound?.release()
                            NXApp.openAppCurrent(windowService.applicationContext)
                            windowService.stopSelf()
                        }
                    }
                )

                // The response object is serialized again to JSON and sent to BroadcastRide under
                // the REGISTER_SERVICE action.
                val intent = Intent(windowService.applicationContext, BroadcastRide::class.java)

                val json = BeanMapper.toJson( objectResponse )

                intent.action = "REGISTER_SERVICE"

                intent.putExtra( "DATA_SERVICE", json )

                windowService.applicationContext.sendBroadcast( intent )
            }

        } else if( objectResponse != null ) {

            // Codes 9025 and 9027 show a fixed rejection message, 9030 closes the window with no
            // message, and any other code shows the server's message.
            when( (objectResponse as BeanConnection).code ) {
                9025, 9027 -> {
                    binding.wsTxvErrorMessage.text = windowService.getString(R.string.str_service_ongoing_reject)
                    binding.wsViewError.visibility = View.VISIBLE
                }
                9030 -> {
                    animateReveal( false, object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator ) {
                            DriverPreferences.serviceId = ""
                            NXDevice.vibrateCancel()
                            sound?.release()
                            windowService.stopSelf()
                        }
                    })
                }
                else -> {
                    binding.wsTxvErrorMessage.text = messageResponse
                    binding.wsViewError.visibility = View.VISIBLE
                }
            }
        } else {
            // With no response object, the connection's message is shown in the error panel.
            binding.wsTxvErrorMessage.text = messageResponse
            binding.wsViewError.visibility = View.VISIBLE
        }
    }
}
