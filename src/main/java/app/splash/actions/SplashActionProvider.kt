/*
 * Acts as a parameterless callback bound to an ActSplash and picks one splash action by kind each
 * time it is invoked. Kinds 0 to 8 run a side effect on the activity or its presenter and return
 * Unit. Kinds 9 to 12, and any other kind, instead build and return a new presenter or dialog for
 * the activity.
 */
package app.splash.actions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogMaintenance
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.base.dialog.DialogSheet
import com.cloud.driver.activity.login.view.ActLogin
import com.cloud.driver.activity.splash.presenter.SplashPresenterImpl
import com.cloud.driver.activity.splash.view.ActSplash
import com.cloud.driver.util.logout

class SplashActionProvider(val splash: ActSplash, val kind: Int) : (() -> Any?) {
    override fun invoke(): Any? {
        // apply makes the activity the receiver, so presenter, binding, finish and the this passed
        // to the dialogs all refer to splash.
        splash.apply {
            return when (kind) {
                0 -> {
                    presenter.fetchServerTime()
                    Unit
                }

                1 -> {
                    requestPermissions()
                    binding.asPrgLoading.visibility = View.VISIBLE
                    Unit
                }

                2 -> {
                    // The explicit label makes the logout extension apply to the stored splash
                    // reference.
                    this@SplashActionProvider.splash.logout()
                    Unit
                }

                3 -> {
                    // Opens the login screen and finishes the splash activity.
                    startActivity(Intent(context, ActLogin::class.java))
                    finish()
                    Unit
                }

                4 -> {
                    requestPermissions()
                    Unit
                }

                // Kinds 5 and 6 do the same thing: both fetch the remote config.
                5 -> {
                    presenter.fetchRemoteConfig()
                    Unit
                }

                6 -> {
                    presenter.fetchRemoteConfig()
                    Unit
                }

                7 -> {
                    presenter.downloadMaster()
                    Unit
                }

                8 -> {
                    // The flag is set before the user leaves for system settings, and the package
                    // URI points that screen at this app's own details page.
                    splash.pendingPermissionCheck = true
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settingsIntent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(settingsIntent)
                    Unit
                }

                // The activity fills all three constructor parameters of the presenter.
                9 -> SplashPresenterImpl(splash, splash, splash)
                // The error dialog is given a callback that logs the activity out.
                10 -> DialogError(splash) {
                    splash.logout()
                }

                11 -> DialogRetry(this)
                12 -> DialogMaintenance(this)
                else -> DialogSheet(this)
            }
        }
    }
}
