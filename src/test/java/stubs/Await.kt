package stubs

import android.app.Dialog
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper, its clock moving on, until done holds; fails after 15 s. */
fun await(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs the main looper, its clock standing still, until done holds or 10 s have passed. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The latest dialog the app showed, leaving out the plain progress dialog that requests show meanwhile. */
fun latestDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.javaClass != Dialog::class.java }
