/*
 * Drives the splash flow once Firebase replies. A kind-0 instance handles the remote config fetch
 * and, unless maintenance is on, requests the FCM token with a kind-1 instance, so the two steps
 * run in that order. Kind 1 compares the token with the device stored through NexusDao and then
 * either goes straight to the presenter's downloadMaster, sends a device update, or registers a
 * new device. Both kinds read and write the shared DriverPreferences, and a failed task in either
 * one shows the sd_msg_fueracobertura error through the presenter's view.
 */
package app.splash

import android.os.Build
import com.cloud.driver.activity.splash.presenter.SplashPresenterImpl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import nexus.driver.logic.model.bean.access.BeanDeviceRequest
import nexus.driver.logic.model.bean.access.BeanDeviceUpdateRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpRegisterDevice
import nexus.driver.logic.net.http.access.HttpUpdateDevice
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.core.R
import pe.com.dorravio.utils.device.NXDevice
import java.util.UUID

/**
 * kind 0: remote config fetched; kind 1: FCM token received.
 */
class SplashConfigListener<T>(val presenter: SplashPresenterImpl, val kind: Int) :
    OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    val fetchedRemoteConfigurationData = Firebase.remoteConfig
                    // All four values are read up front, and both URLs are stored before the
                    // maintenance check, so the HTTP calls made later in kind 1 use the freshly
                    // fetched access URL.
                    val maintenance = fetchedRemoteConfigurationData.getBoolean("maintenance")
                    val maintenance_message = fetchedRemoteConfigurationData.getString("maintenance_message")
                    val access_url_prod = fetchedRemoteConfigurationData.getString("access_url_prod")
                    val driver_url_prod = fetchedRemoteConfigurationData.getString("driver_url_prod")
                    DriverPreferences.accessUrl = access_url_prod
                    DriverPreferences.setDriverUrl(driver_url_prod)
                    if (maintenance) {
                        // Maintenance ends the flow here, and no token is requested.
                        this.presenter.view.showMessage(maintenance_message)
                    } else {
                        // Chains a kind-1 listener that shares this presenter, so the token step
                        // follows only a successful fetch with maintenance off.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                            SplashConfigListener(
                                presenter = this.presenter,
                                kind = 1
                            )
                        )
                    }
                } else {
                    this.presenter.view.showError(this.presenter.context.getString(R.string.sd_msg_fueracobertura))
                }
            }

            else -> {
                if (task.isSuccessful) {
                    // For kind 1 the task is the FCM token task, so its result is read as a
                    // nullable String.
                    val result = task.result as String?
                    val device = NexusDao.getDevice()
                    if (device != null) {
                        // Same token and same app version: nothing to update on the server
                        if (device.notificationToken == result) {
                            // The shortcut needs both conditions. With a matching token but a
                            // stored versionCode other than 1420, which is the same number these
                            // requests send, the code falls through and still sends an update.
                            if (DriverPreferences.versionCode == 1420) {
                                this.presenter.downloadMaster()
                                return
                            }
                        }
                        // The local device record takes the new token, and the version is saved,
                        // only once the server has taken them (ActSplash, PROCESS_UPDATE_DEVICE).
                        val interactor = this.presenter.interactor
                        val request = BeanDeviceUpdateRequest(
                            device.deviceId,
                            null,
                            false,
                            result,
                            "ANDROID",
                            NXDevice.getOSName(),
                            Build.VERSION.RELEASE,
                            1420,
                            "4.0.5.0"
                        )
                        // extra hands the local device and the new token to the call along with
                        // the request; an unset access URL is sent as an empty string.
                        HttpUpdateDevice(
                            DriverPreferences.accessUrl ?: "",
                            interactor.connection,
                            ProcessHTTP.AccessHTTP.PROCESS_UPDATE_DEVICE
                        ).extra(device, result!!).execute(request)
                    } else {
                        // For a new device the version code is saved before the registration
                        // request goes out, not after the server answers as on the update path.
                        DriverPreferences.saveVersionCode()
                        val interactor = this.presenter.interactor
                        // Each registration sends a freshly generated random UUID, so repeated
                        // registrations never reuse a value.
                        val request = BeanDeviceRequest(
                            Build.BRAND,
                            Build.MODEL,
                            UUID.randomUUID().toString(),
                            false,
                            false,
                            Build.PRODUCT,
                            result!!,
                            "ANDROID",
                            NXDevice.getOSName(),
                            Build.VERSION.RELEASE,
                            1420,
                            "4.0.5.0"
                        )
                        // As in the update branch, a missing access URL becomes an empty string.
                        HttpRegisterDevice(
                            DriverPreferences.accessUrl ?: "",
                            interactor.connection,
                            ProcessHTTP.AccessHTTP.PROCESS_REGISTER_DEVICE
                        ).execute(request)
                    }
                } else {
                    // A failed token request ends the flow with the same error as a failed config
                    // fetch.
                    this.presenter.view.showError(this.presenter.context.getString(R.string.sd_msg_fueracobertura))
                }
            }
        }
    }
}
