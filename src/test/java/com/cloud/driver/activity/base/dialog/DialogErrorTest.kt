/*
 * Tests the shared error dialog on a plain AppCompat activity. It shows a message, checks that
 * this is the latest shown dialog with visible text, then clicks its accept button. The test
 * checks that the retry callback ran exactly once and that the dialog closed.
 */
package com.cloud.driver.activity.base.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pe.com.dorravio.NexApplication

/** The shared error sheet: shows the message over an activity, and its button closes it and runs the callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NexApplication::class)
class DialogErrorTest {

    @Test
    fun showsTheMessageAndTheButtonRunsTheCallback() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before `setup()` creates it, so the views and dialog
        // are inflated with that theme.
        controller.get().setTheme(nexus.driver.logic.R.style.ThemeCore)
        val activity = controller.setup().get()
        var retries = 0
        // The lambda counts how many times it is invoked, so the test can check that one click
        // runs the callback exactly once.
        val error = DialogError(activity) { retries++ }

        error.showMessage("Sin conexión con el servidor", true)
        // The dialog is shown through the main looper, and idling lets it reach the showing state
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(error.dialog, ShadowDialog.getLatestDialog())
        assertTrue(error.dialog.isShowing)
        assertTrue(error.binding.deTxvMessage.isShown)
        assertEquals("Sin conexión con el servidor", error.binding.deTxvMessage.text.toString())

        error.binding.deBtnAccept.performClick()
        // Idling lets the dismissal and the callback that the click posted finish before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, retries)
        assertFalse(error.dialog.isShowing)
    }
}
