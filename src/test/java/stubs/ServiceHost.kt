package stubs

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Android's part for the services the app starts: every start is kept in [started]; those of the types named are run
 * (created once, listed as running, given each start command), as the system would; their alert sounds play.
 */
class ServiceHost(private vararg val runs: Class<out Service>) {
    private val app = RuntimeEnvironment.getApplication()
    val started = mutableListOf<Intent>()
    val running = mutableMapOf<Class<out Service>, ServiceController<out Service>>()

    init {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /** Hands on what the app started since the last call. */
    fun pump() {
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            started += intent
            val type = runs.find { it.name == intent.component?.className } ?: return@forEach
            running.getOrPut(type) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, started.size)
            list()
        }
    }

    /** The system destroys the service, as when it kills it. */
    fun destroy(type: Class<out Service>) {
        running.remove(type)?.destroy()
        list()
    }

    private fun list() = shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(running.keys.map {
        ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it) }
    })

    fun <T : Service> get(type: Class<T>): T = type.cast(running[type]!!.get())
}
