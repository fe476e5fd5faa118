/*
 * Receives broadcasts carrying push data and turns them into user-facing effects. onReceive drops
 * calls lacking a context or intent and hands the rest to handleIntent, which subclasses override.
 * The shared dispatchPush speaks the message through the Tts service when asked, shows a
 * notification that opens the given intent, and posts the push on the default EventBus keyed by
 * its category and action. The IConnection callbacks are empty, and the progress-dialog ones are
 * final, so no subclass can override them.
 */
package com.cloud.driver.broadcast

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.cloud.driver.R
import com.cloud.driver.service.tts.Tts
import com.cloud.driver.util.UtilNotification
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushMessage
import org.greenrobot.eventbus.EventBus
import pe.com.dorravio.bus.NXEventBus
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject

open class BroadcastBase : BroadcastReceiver(), IConnection {
    /**
     * The default does nothing, so a receiver that does not override it ignores every broadcast.
     */
    open fun handleIntent(context: Context, intent: Intent) = Unit

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context == null || intent == null) {
            return
        }

        handleIntent(context, intent)
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {}

    final override fun showProgressDialog(process: Any, message: String?) {}
    final override fun closeProgressDialog(process: Any) {}

    /** dispatchPush below with this receiver as base, as the subclasses call it. */
    fun dispatchPush(context: Context, intent: Intent, type: String, notificationIdBase: Int, message: BeanPushMessage? = null, data: BeanPush? = null, speak: Boolean = true) =
        Companion.dispatchPush(this, context, intent, type, notificationIdBase, message, data, speak)

    companion object {
        fun dispatchPush(base: BroadcastBase, context: Context, intent: Intent, type: String, notificationIdBase: Int, pushMessage: BeanPushMessage?,
                         push: BeanPush?, speak: Boolean = true) {

            val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)

            // Speech and notification happen only when a message is given; a null message skips
            // both, but the event below is still posted if a push is given.
            pushMessage?.let {

                if (speak) {

                    val intentService = Intent(context.applicationContext, Tts::class.java)
                    intentService.putExtra("TTS_TEXT", pushMessage.message)
                    context.applicationContext.startService(intentService)
                }

                // Request code 0 with FLAG_UPDATE_CURRENT means a later push with an equal intent
                // updates the extras of the existing pending intent instead of creating a new one.
                val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                UtilNotification.showNotification(type, notificationIdBase, pushMessage, pendingIntent, colorPrimary)
            }

            push?.let {

                val nxEventBus = NXEventBus()
                nxEventBus.key = push.category
                nxEventBus.subkey = push.action
                nxEventBus.data = push
                EventBus.getDefault().post(nxEventBus)
            }
        }
    }
}
