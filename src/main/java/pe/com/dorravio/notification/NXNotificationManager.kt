package pe.com.dorravio.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat
import pe.com.dorravio.NXCore
import pe.com.dorravio.NexusCore
import pe.com.dorravio.bean.BeanChannel

@NexusCore
object NXNotificationManager: NXCore(){
    /**
     * @param beanChannel, Objeto que mantiene la cofiguración del canal
     * */
    fun createNotificationChannel(beanChannel: BeanChannel) {
        // Sin importancia definida se usa la baja
        var importance = beanChannel.importance
        // Zero is IMPORTANCE_NONE, which would block the channel's notifications, so here it
        // counts as unset.
        if (importance == 0) {
            importance = NotificationManager.IMPORTANCE_LOW
        }
        val channel =
            NotificationChannel(beanChannel.idChannel, beanChannel.nameChannel, importance)
        channel.description = beanChannel.descriptionChannel
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(beanChannel.vibration)
        channel.importance = importance

        if(beanChannel.sound != null) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            // Alarm usage plays the sound on the alarm stream, so alarm volume applies instead of
            // notification volume.
            channel.setSound(beanChannel.sound, audioAttributes)
        }else{
            // A null sound makes the channel silent instead of using the system default sound.
            channel.setSound(null, null)
        }

        channel.lockscreenVisibility =
            if (beanChannel.isSecret) Notification.VISIBILITY_SECRET else Notification.VISIBILITY_PUBLIC
        // Once a channel with this id exists, creating it again does not change its sound, lights,
        // vibration or visibility. If the service is unavailable, nothing is created.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.createNotificationChannel(channel)
    }
    /**
     * Crea los canels para loas diferentes notificaciones
     * @param beanChannel, Objeto que mantiene la cofiguración del canal
     * */
    fun createNotificationChannelForeground(beanChannel: BeanChannel) {
        // Only the id, name and description come from beanChannel. Importance, vibration, sound
        // and secrecy settings are ignored.
        val channel =
            NotificationChannel(beanChannel.idChannel, beanChannel.nameChannel, NotificationManager.IMPORTANCE_LOW )
        channel.description = beanChannel.descriptionChannel
        channel.enableLights(false)
        channel.lightColor = Color.RED
        channel.enableVibration(false)
        channel.importance = NotificationManager.IMPORTANCE_LOW
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Crea los canels para loas diferentes notificaciones
     * @param beanChannels, Objeto que mantiene la cofiguración de los canales
     * */
    fun createNotificationChannels(vararg beanChannels: BeanChannel) {
        // Each channel is created on its own, and an empty call does nothing.
        beanChannels.forEach { NXNotificationManager.createNotificationChannel(it) }
    }

    /**
     * Crea recurso con uso en las notificaciones
     * @param idChannel, Id del canal
     * */
    fun createNotificationCompatBuilder(idChannel:String) = NotificationCompat.Builder(context, idChannel)
}
