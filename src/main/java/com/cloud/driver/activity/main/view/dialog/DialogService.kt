/*
 * Presents an incoming service offer in a non-cancelable alert with a countdown, accept, reject
 * and close buttons, and publishes start and end audit records over MQTT. show(pushService,
 * configuration) resets the per-offer flags when the offer differs from the held one, fills the
 * texts, applies the configuration's visibility switches and may auto-accept. subStartAlert then
 * sends the start audit, wakes the screen and reveals the content. The close button hides the
 * dialog after a reverse reveal, keeping the offer so the no-argument show can reopen it.
 * startAuditSent and endAuditSent let each audit go out at most once per offer.
 */
package com.cloud.driver.activity.main.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.activity.main.view.OngoingResponseAction
import com.cloud.driver.databinding.WindowServiceBinding
import com.cloud.driver.service.mqtt.Mqtt
import kotlin.math.max
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.push.ViewConfiguration
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener
import pe.com.dorravio.views.timer.CircularCountdownViewListener

class DialogService(val context: Context, acceptAction: OngoingResponseAction, rejectAction: OngoingResponseAction) {

    val binding: WindowServiceBinding = WindowServiceBinding.inflate(LayoutInflater.from(context))
    val dialog: AlertDialog = NXDialogBuilder(context).apply {
        setCancelable(false)
        setView(binding.root)
    }.getAlertDialog()
    /**
     * The current offer, compared with == in show to tell a repeat of the same offer from a new
     * one.
     */
    var pushService: BeanPushService? = null
    var accepted = false
    /**
     * Never set non-null here. When set, a repeat show of the same offer does nothing, and its
     * alert goes into the end audit.
     */
    var typeLog: BeanAuditory.TypeLog? = null
    var autoAccepted = false
    /**
     * Set before the programmatic reject click, so it is already true when the reject action runs.
     */
    var timedOut = false
    var startAuditSent = false
    var endAuditSent = false

    init {
        binding.acceptButton.setSafeClickListener {
            acceptAction.onClick()
        }
        binding.rejectButton.setSafeClickListener {
            rejectAction.onClick()
        }
        binding.closeButton.setSafeClickListener {
            subCloseAlert()
        }
        // Stays hidden until subStartAlert's reveal animation starts.
        binding.revealView.visibility = View.INVISIBLE
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Shows again the alert that subCloseAlert hid, for the service it still holds.
     */
    fun show() {
        if (pushService != null && !dialog.isShowing) dialog.show()
    }

    fun show(pushService: BeanPushService, configuration: ViewConfiguration) {
        // For the same offer, nothing happens while it is showing or once typeLog is set.
        // Otherwise it reopens without resetting flags, texts or the countdown.
        if (this.pushService == pushService) {
            if (typeLog != null || dialog.isShowing) {
                return
            }
            dialog.show()
            return
        }
        // For a new offer every per-offer flag is cleared, so both audits and auto-accept can fire
        // again.
        this.pushService = pushService
        accepted = false
        typeLog = null
        autoAccepted = false
        timedOut = false
        startAuditSent = false
        endAuditSent = false
        binding.originIcon.visibility = View.GONE
        binding.revealView.visibility = View.INVISIBLE
        binding.expiredLayout.visibility = View.GONE
        // Records the offer's id, or an empty one if it is null. subCloseAlert later replaces it
        // with an empty id.
        DriverPreferences.addServiceId(pushService.serviceId.orEmpty())

        binding.countdownView.setTime(Parameters.getIntParameter(20, "PAR_SERVICE_ALERT_TIMEOUT"))
        // On expiry, reject is triggered through the button click, so it follows the same path as
        // a tap. showExpired removes this listener.
        binding.countdownView.setListener(object : CircularCountdownViewListener {
            override fun onFinish() {
                timedOut = true
                binding.rejectButton.performClick()
            }
        })
        binding.clientNameText.text = String.format(
            "%s %s",
            pushService.client?.firstName.orEmpty(),
            pushService.client?.firstLastName.orEmpty()
        )
        binding.companyText.text = pushService.company?.businessName.orEmpty()
        binding.originText.text = pushService.origin?.addressMainText.orEmpty()
        binding.destinationText.text = pushService.destination?.addressMainText.orEmpty()
        binding.countdownView.visibility = if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER) {
            // Restart the countdown from now
            val countdownView = binding.countdownView
            // Clearing pending callbacks before posting keeps one timer runnable queued. The !!
            // calls throw if the view has no handler or runnable yet.
            countdownView.timerHandler!!.removeCallbacks(countdownView.timerRunnable!!)
            countdownView.startTime = System.currentTimeMillis()
            countdownView.timerHandler!!.post(countdownView.timerRunnable!!)
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.clientNameText.visibility = if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_CLIENT_NAME) View.VISIBLE else View.GONE
        binding.clientLabel.visibility = if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_CLIENT_NAME) View.VISIBLE else View.GONE
        binding.companyText.visibility = if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_COMPANY_NAME) View.VISIBLE else View.GONE
        binding.originLabel.visibility = if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_ORIGIN) View.VISIBLE else View.GONE
        binding.destinationLabel.visibility = if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_DESTINATION) View.VISIBLE else View.GONE
        // This overrides the company-name switch above. The company text shows only when the
        // payment type id is 106, whatever the configuration says.
        binding.companyText.visibility = if (pushService.paymentType?.id == 106) View.VISIBLE else View.GONE

        // With the accept button hidden, the offer is accepted at once. The flags are set first,
        // so acceptAction already sees autoAccepted true, and this happens before the dialog is
        // shown.
        if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT) {
            binding.acceptButton.visibility = View.VISIBLE
        } else {
            binding.acceptButton.visibility = View.GONE
            if (!accepted) {
                this.accepted = true
                this.autoAccepted = true
                binding.acceptButton.performClick()
            }
        }

        if (configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT) {
            binding.rejectButton.visibility = View.VISIBLE
        } else {
            binding.rejectButton.visibility = View.GONE
        }
        // Skipped while already visible, so a new offer reuses the open dialog.
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * The circle is centred on revealSource's centre, and its radius uses only vertical distances.
     * For example, cy 100 in a 500-pixel-high view gives 400. Errors are printed and swallowed, so
     * the listener's callbacks then never run.
     */
    fun animateReveal(reveal: Boolean, listener: AnimatorListenerAdapter) {
        try {
            val sourceView = binding.revealSource
            val revealView = binding.revealView

            val cx = (sourceView.left + sourceView.right) / 2
            val cy = (sourceView.top + sourceView.bottom) / 2
            val finalRadius = max(cy, revealView.height - cy).toFloat()

            val start = if (reveal) 0f else finalRadius
            val end = if (reveal) finalRadius else 0f

            val anim = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, start, end)
            anim.addListener(listener)
            anim.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides rather than dismisses once the circle has shrunk, keeping pushService so show() can
     * reopen it.
     */
    fun subCloseAlert() {
        DriverPreferences.addServiceId("")
        binding.expiredLayout.visibility = View.GONE
        animateReveal(false, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dialog.hide()
            }
        })
    }

    /**
     * Stops the countdown without rejecting. The listener is removed first, so no onFinish can
     * click reject, and then the expired message takes the timer's place.
     */
    fun showExpired(message: String) {
        binding.countdownView.setListener(null)
        // Stop the countdown
        val countdownView = binding.countdownView
        countdownView.timerHandler!!.removeCallbacks(countdownView.timerRunnable!!)
        binding.countdownView.visibility = View.GONE
        binding.expiredText.text = message
        binding.expiredLayout.visibility = View.VISIBLE
    }

    /**
     * Uses the current offer and typeLog's alert, which is null when typeLog is unset. Only the
     * first call per offer publishes.
     */
    fun sendEndAudit() {
        val auditory = BeanAuditory(
            pushService?.driverId,
            pushService?.vehicleCode,
            pushService?.serviceId,
            pushService?.shortId,
            typeLog?.alert
        )
        if (!endAuditSent) {
            endAuditSent = true
            Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(auditory))
        }
    }

    /**
     * Sends the start audit once per offer with the DRAWING_ASSIGNATION alert, wakes the screen,
     * then reveals the content.
     */
    fun subStartAlert() {
        val auditory = BeanAuditory(
            pushService?.driverId,
            pushService?.vehicleCode,
            pushService?.serviceId,
            pushService?.shortId,
            BeanAuditory.TypeLog.DRAWING_ASSIGNATION.alert
        )
        if (!startAuditSent) {
            startAuditSent = true
            Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(auditory))
        }
        // Briefly wakes the screen so the alert is seen
        val pm = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = pm.newWakeLock(
            PowerManager.FULL_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP
                    or PowerManager.ON_AFTER_RELEASE, "name::WakeLock"
        )
        // Acquired with a 10-second timeout but released at once. ON_AFTER_RELEASE keeps the
        // screen on a while after release.
        wakeLock.acquire(10000)
        wakeLock.release()
        animateReveal(true, object : AnimatorListenerAdapter() {
            // Made visible only as the animation starts, so the circle grows from radius zero.
            override fun onAnimationStart(animation: Animator) {
                binding.revealView.visibility = View.VISIBLE
            }
        })
    }

}
