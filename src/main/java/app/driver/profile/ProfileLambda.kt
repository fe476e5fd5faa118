/*
 * Performs one profile-screen action chosen by kind and returns its value: a presenter, a logout
 * or error dialog, a local logout, or a logout request; the dialogs' lambdas call back into kinds
 * 4 and 3.
 */
package app.driver.profile

import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogLogout
import com.cloud.driver.activity.profile.interactor.ProfileInteractor
import com.cloud.driver.activity.profile.presenter.ProfilePresenterImpl
import com.cloud.driver.activity.profile.view.FragProfile
import com.cloud.driver.util.logoutFragment
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.device.HttpLogoutDriver
import nexus.driver.logic.util.DriverPreferences

class ProfileLambda(
    val fragment: FragProfile, val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ProfilePresenterImpl(fragment, fragment)
        // Null when the fragment has no activity; the dialog's lambda runs kind 4.
        1 -> fragment.activity?.let {
            DialogLogout(it) { ProfileLambda(fragment, 4)() }
        }
        // The error dialog's lambda runs kind 3.
        2 -> DialogError(fragment.requireContext()) { ProfileLambda(fragment, 3)() }
        3 -> {
            fragment.logoutFragment()
            Unit
        }
        else -> with(
            (fragment.presenterLazy.value as ProfilePresenterImpl).interactorLazy.value
        ) {
            // Missing driver or device ids, and a missing driver URL, are sent as empty strings.
            val id = NexusDao.driver?.id ?: ""
            val deviceId = NexusDao.device?.deviceId ?: ""
            HttpLogoutDriver(DriverPreferences.driverUrl ?: "", iConnection).execute(id, deviceId)
            Unit
        }
    }
}
