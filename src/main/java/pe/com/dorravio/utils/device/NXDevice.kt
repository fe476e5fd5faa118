package pe.com.dorravio.utils.device

import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.WindowManager
import pe.com.dorravio.NXCore

/** The device: screen, battery, OS, volume and vibration. */
object NXDevice : NXCore() {

    fun getScreenSize(context: Context): Point {
        val size = Point()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        return size
    }

    /** Battery charge in percent. */
    fun getBatteryPercentage(): Int =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    /** The name of the Android release, e.g. "UPSIDE_DOWN_CAKE" (static fields only: instrumented classes may carry others). */
    fun getOSName(): String =
        Build.VERSION_CODES::class.java.fields.firstOrNull { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: "ANDROID"

    /** Notification sounds at full volume. */
    fun setVolumeStreamMax() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), 0)
    }

    /** Vibrates in a repeating pattern until vibrateCancel. */
    fun vibrate(context: Context) {
        vibrator(context).vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 600), 0))
    }

    fun vibrateCancel() = vibrator(context).cancel()

    private fun vibrator(context: Context) = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
