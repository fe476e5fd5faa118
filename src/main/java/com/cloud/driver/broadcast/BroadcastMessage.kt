/*
 * Handles chat message pushes whose action is NEW_MESSAGE and ignores all others. It decodes the
 * push value into a notification message and speaks a fixed announcement when the push asks for
 * speech. It then shows a notification that opens ActChat over its parent stack, posts the raw
 * JSON value on the EventBus, and finally publishes a receipt over Mqtt. These steps are built
 * here instead of going through BroadcastBase.dispatchPush, so the notification colour, the spoken
 * text and the event payload differ.
 */
package com.cloud.driver.broadcast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.cloud.driver.activity.chat.view.ActChat
import com.cloud.driver.broadcast.interfaces.BroadcastMessagePresenter
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.service.tts.Tts
import com.cloud.driver.util.UtilNotification
import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanMessage
import nexus.driver.logic.model.push.BeanNotificationMessage
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushMessage
import nexus.driver.logic.model.push.Conversation
import nexus.driver.logic.model.push.Message
import org.greenrobot.eventbus.EventBus
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.bus.NXEventBus
import timber.log.Timber

class BroadcastMessage : BroadcastBase(), BroadcastMessagePresenter {

    override fun handleIntent(context: Context, intent: Intent) {

        Timber.d("initBroadcast")

        val push = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush? ?: return

        when (push.action) {
            "NEW_MESSAGE" -> {

                Timber.d("presNewMessage: ${BeanMapper.toJson(push)}")

                // An undecodable value or a missing message ends handling before anything is shown
                // or acknowledged.
                val beanNotificationMessage: BeanNotificationMessage = BeanMapper.fromJson(push.value, BeanNotificationMessage::class.java) ?: return
                val message: Message = beanNotificationMessage.message ?: return

                val pushMessage = BeanPushMessage()

                pushMessage.title = context.getString(R.string.str_message_notification_title)
                // A null body yields an empty notification text.
                pushMessage.message = message.body ?: ""
                pushMessage.notify = true
                pushMessage.uriSound = "android.resource://" + context.packageName + "/" + R.raw.alert_1

                val _intent = Intent(context.applicationContext, ActChat::class.java)

                val speak = push.isSpeak == true
                val colorPrimary = ContextCompat.getColor(context, com.cloud.driver.R.color.colorPrimaryAlpha)

                if (speak) {
                    val intentService = Intent(context.applicationContext, Tts::class.java)
                    // A fixed phrase is spoken instead of the message body.
                    intentService.putExtra("TTS_TEXT", "Usuario ha enviado mensaje")
                    context.applicationContext.startService(intentService)
                }

                // TaskStackBuilder adds the declared parent activities of ActChat, so pressing
                // Back from the chat leads to them rather than out of the app.
                var pendingIntent = TaskStackBuilder.create(context.applicationContext)
                        .addNextIntentWithParentStack(_intent).getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
                UtilNotification.showNotification("DRIVER_PUSH_TYPE_MESSAGE",
                        6446, pushMessage, pendingIntent, colorPrimary)

                val nxEventBus = NXEventBus()
                nxEventBus.key = push.category
                nxEventBus.subkey = push.action
                // The event carries the raw JSON string, not the BeanPush object that dispatchPush
                // posts.
                nxEventBus.data = push.value

                EventBus.getDefault().post(nxEventBus)

                val conversation: Conversation? = beanNotificationMessage.conversation
                // The receipt pairs the push's service and driver ids with the message id and the
                // conversation id. The conversation id is null when the decoded notification has
                // no conversation.
                val receivedMessage = BeanMessage(push.serviceId, push.driverId, message.id, conversation?.id)

                Mqtt.publish(context.applicationContext, "/drivers/services/message", BeanMapper.toJson(receivedMessage))
            }
        }
    }
}
