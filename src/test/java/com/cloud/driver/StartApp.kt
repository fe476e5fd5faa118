/*
 * Drives the app from its launcher entry through up to five screens under Robolectric and saves a
 * PNG of each. The backend addresses are pointed at the local server twice: once through the
 * stored preference, and once by rewriting the lazily built properties behind the Remote Config
 * instance. Each screen is created from the intent the previous one started. The main looper is
 * then idled until that screen starts another one or ten seconds pass. Whatever the screen shows
 * at that point is drawn into a bitmap.
 */
package com.cloud.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import java.util.Properties
import nexus.driver.logic.util.DriverPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer

/**
 * Starts the app here: the stand-in backend, then the manifest's launcher activity through the application class under
 * Robolectric, following each screen the app opens; prints each one and saves it as target/screens/N-Name.png.
 * Run: mvn -B test -Dtest=StartApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Granting these before any activity is created lets screens that check runtime
        // permissions find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        DriverPreferences.accessUrl = StubServer.accessUrl
        // Kotlin keeps a `by lazy` property in a private field named with the `$delegate` suffix.
        // Reading that field gives the Lazy itself, and `.value` builds the Properties if nothing
        // has read them yet.
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values\$delegate").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as Lazy<Properties>
        values.value.setProperty("access_url_prod", StubServer.accessUrl)
        values.value.setProperty("driver_url_prod", StubServer.driverUrl)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var intent: Intent? = launcher
        val out = File("target/screens").apply { mkdirs() }
        var n = 1
        // The loop stops after five screens or when a screen starts nothing within its deadline,
        // so a screen that never moves on is saved and ends the run.
        while (intent != null && n <= 5) {
            val activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            // The deadline is wall-clock time. Each pass advances the looper by 100 ms of
            // simulated time, then sleeps 20 ms of real time so work off the main thread, such as
            // HTTP calls, can progress.
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(activity).nextStartedActivity
                Thread.sleep(20)
            }
            val file = File(out, "$n-${activity.javaClass.simpleName}.png")
            save(activity.window.decorView, file)
            println("screen $n: ${activity.javaClass.simpleName} -> ${file.path}")
            intent = next
            n++
        }
    }

    private fun save(view: View, file: File) {
        // A decor view that was never laid out reports 0 by 0, so a 1080 by 1920 bitmap is used
        // instead of an invalid zero-size one.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
