/*
 * Opens the configuration screen and taps the navigation row to bring up its sheet. It then picks
 * Google Maps. The choice must be stored in `Navigation` and shown as the row's text, and the
 * sheet must close.
 */
package com.cloud.driver.activity.configuration

import android.os.Looper
import android.view.View
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.configuration.view.ActConfiguration
import nexus.driver.logic.util.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.latestDialog

/** The configuration screen: choosing a navigation app in its sheet stores it and shows it on the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActConfigurationTest {

    @Test
    fun choosingGoogleMapsStoresItAndShowsItOnTheRow() {
        val activity = Robolectric.buildActivity(ActConfiguration::class.java).setup().get()
        activity.findViewById<View>(R.id.ac_btnNavigation).performClick()
        // The sheet is shown through the main looper, so idling is needed before `latestDialog()`
        // can return it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = latestDialog()!!
        sheet.findViewById<View>(R.id.dcn_btnGmaps).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Navigation.App.GMaps, Navigation.getNavigation())
        // The enum value holds a string resource id, so the expected row text is resolved through
        // the activity's resources.
        assertEquals(activity.getString(Navigation.App.GMaps.value), activity.binding.acTxvNavigation.text.toString())
        assertFalse(sheet.isShowing)
    }
}
