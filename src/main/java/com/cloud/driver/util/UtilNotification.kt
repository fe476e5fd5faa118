package com.cloud.driver.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cloud.driver.service.gps.service.GpsLoggingService
import com.cloud.driver.service.mqtt.MqttService
import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanPushMessage
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NXCore
import pe.com.dorravio.notification.NXNotificationManager
import pe.com.dorravio.utils.device.NXDevice

/**
 * Utilidades para crear las notificaciones
 * */
object UtilNotification : NXCore() {

    /**
     * Cached between calls so each service keeps updating one builder; only the text and expanded
     * style change after the first call.
     */
    var mqttBuilder: NotificationCompat.Builder? = null
    var gpsBuilder: NotificationCompat.Builder? = null

    /** Funcion para construir una notificacion nueva para el servicio GPS
     *
     * @param [service] Servicio para reutilizar el contexto de la notificacion, del texto y del titulo
     *
     * @param [format] Contenido para presentar en la notificacion formateada con la latitud y longitud
     *
     * @return [Notification]
     *
     * */
    fun buildGpsNotification(service: GpsLoggingService, format: String): Notification? {

        val title = service.getString(R.string.str_gps_title)

        // Title, colour, priority and channel come from the first call only; later calls change
        // just the text, and the expanded style appears from the second call on.
        val localBuilder = if (gpsBuilder == null) {

            NXNotificationManager.createNotificationCompatBuilder("GPS_CHANNEL").apply {

                priority = NotificationCompat.PRIORITY_MAX
                setWhen(System.currentTimeMillis())
                setContentTitle(title)
                setContentText(format)
                // Keeps each position update from sounding or vibrating again.
                setOnlyAlertOnce(true)
                color = ContextCompat.getColor(service, com.cloud.driver.R.color.colorPrimary)
                setChannelId("GPS_CHANNEL")
                setSmallIcon(com.cloud.driver.R.drawable.ic_icon_notification)
            }
        } else {
            gpsBuilder!!.setContentText(format)

            gpsBuilder!!.setStyle(
                NotificationCompat.BigTextStyle().bigText(format)
            )
            gpsBuilder!!
        }

        gpsBuilder = localBuilder

        return gpsBuilder?.build()?.apply {
            // Assignment replaces every flag build() set, leaving only FLAG_NO_CLEAR, so Clear all
            // leaves the notification in place.
            flags = Notification.FLAG_NO_CLEAR
        }
    }

    /** Funcion para construir una notificacion nueva para el servicio MQTT
     *
     * @param [service] Servicio para reutilizar el contexto de la notificacion, del texto y del titulo
     *
     * @param [format] Contenido para presentar en la notificacion
     *
     * @return [Notification]
     *
     * */
    fun buildMqttNotification(service: MqttService, format: String): Notification? {

        val title = service.getString(R.string.str_mqtt_title)

        val localBuilder = if (mqttBuilder == null) {

            NXNotificationManager.createNotificationCompatBuilder("MQTT_CHANNEL").apply {
                priority = NotificationCompat.PRIORITY_LOW
                setOngoing(true)
                setWhen(System.currentTimeMillis())
                setCategory(Notification.CATEGORY_SERVICE)
                setSmallIcon(com.cloud.driver.R.drawable.ic_icon_notification)
                setContentTitle(title)
                setContentText(format)
                setOnlyAlertOnce(true)
            }
        } else {
            mqttBuilder!!.setContentText(format)

            mqttBuilder!!.setStyle(
                NotificationCompat.BigTextStyle().bigText(format)
            )
            mqttBuilder!!
        }

        mqttBuilder = localBuilder

        return mqttBuilder?.build()?.apply {
            // Same replacement as the GPS builder: the ongoing flag from setOngoing is dropped
            // here and only FLAG_NO_CLEAR stays.
            flags = Notification.FLAG_NO_CLEAR
        }
    }

    /***
     * Funcion para mostrar la notificacion
     * @param [channelId] Id del canal
     * @param [id] ID de la notificacion
     * @param [data] Objeto con la data de la notificacion
     * @param [pendingIntent] Intent que se ejecutara al entrar en la notificacion
     * @param [accentColor] Color secundario para la notificacion
     *
     * */
    fun showNotification(
        channelId: String,
        id: Int,
        data: BeanPushMessage,
        pendingIntent: PendingIntent,
        accentColor: Int,
    ) {
        // A null preference counts as off.
        val isSoundNotification: Boolean = DriverPreferences.sound == true

        if (isSoundNotification){
            // A failure to raise the volume is only logged; the notification is still posted.
            try { NXDevice.setVolumeStreamMax() } catch (e: java.lang.Exception) { e.printStackTrace() }
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (notificationManager != null) {

            val builder = NXNotificationManager.createNotificationCompatBuilder(channelId)
                .apply {

                    setAutoCancel(true)
                    setContentTitle(data.title)
                    setContentText(data.message)
                    color = accentColor
                    setContentIntent(pendingIntent)
                    // Waits 500 ms, then vibrates for 1000 ms.
                    setVibrate(longArrayOf(500, 1000))
                    setSmallIcon(com.cloud.driver.R.drawable.ic_icon_notification)

                    setStyle(
                        NotificationCompat.BigTextStyle().bigText(data.message)
                    )
                }

            // A missing flag means no custom ringtone.
            val notify = (data.notify ?: false)

            val notification = builder.build().apply {
                // Overwrites the flags from build(); FLAG_INSISTENT repeats the sound until the
                // notification is cancelled or the shade is opened.
                flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_INSISTENT or Notification.FLAG_SHOW_LIGHTS
            }

            // Posting again with the same id replaces the earlier notification.
            notificationManager.notify(id, notification)

            if (notify) {
                val uriSound: String? = data.uriSound
                if (uriSound != null) {

                    val notificationSound: Uri = Uri.parse(uriSound)
                    val ringtone = RingtoneManager.getRingtone(context, notificationSound) ?: return
                    // Set before play so playback uses notification-event attributes.
                    ringtone.audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build()
                    ringtone.play()
                }
            }
        }
    }
}
