/*
 * Turns a BiometricType into a login request for the email the handler was built with. Face and
 * fingerprint follow the same steps and differ only in the HTTP task and process constant. When
 * the email is empty, the email error is shown through the presenter's view. Otherwise a
 * BeanLoginRequest holding the stored device id and the email, marked not encrypted and with no
 * password, is sent. Any other type does nothing.
 */
package app.login.listeners

import com.cloud.driver.activity.login.view.ActLogin

import dev.skomlach.biometric.compat.BiometricType

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpLoginFace
import nexus.driver.logic.net.http.access.HttpLoginFinger
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.NexApplication

/**
 * Implementing the function type lets an instance be passed wherever a (BiometricType) -> Unit is
 * expected and be called as handler(type).
 */
class BiometricTypeHandler(
    val activity: ActLogin,
    val email: String
) : (BiometricType) -> Unit {
    override fun invoke(type: BiometricType) {
        when (type) {
            BiometricType.BIOMETRIC_FACE -> {
                val presenter = activity.presenter.value
                if (email.isEmpty()) {
                    presenter.view.showError(presenter.context.getString(R.string.str_login_email_error))
                } else {
                    val interactor = presenter.interactor.value
                    val request = BeanLoginRequest()
                    val device = NexusDao.getDevice()
                    // The device id is null when no device is stored, and the request is sent
                    // anyway.
                    request.deviceId = device?.deviceId
                    request.email = email
                    request.isEncrypted = false
                    // The first constructor argument is the stored access URL, or an empty string
                    // when none is saved.
                    val token = DriverPreferences.accessUrl ?: ""
                    HttpLoginFace(
                        token,
                        interactor.iConnection,
                        ProcessHTTP.AccessHTTP.PROCESS_LOGIN_FACE,
                        NexApplication.getInstance().getString(R.string.str_validating_information)
                    ).execute(request)
                }
            }
            BiometricType.BIOMETRIC_FINGERPRINT -> {
                val presenter = activity.presenter.value
                if (email.isEmpty()) {
                    presenter.view.showError(presenter.context.getString(R.string.str_login_email_error))
                } else {
                    val interactor = presenter.interactor.value
                    val request = BeanLoginRequest()
                    val device = NexusDao.getDevice()
                    request.deviceId = device?.deviceId
                    request.email = email
                    request.isEncrypted = false
                    val token = DriverPreferences.accessUrl ?: ""
                    HttpLoginFinger(
                        token,
                        interactor.iConnection,
                        ProcessHTTP.AccessHTTP.PROCESS_LOGIN_FINGER,
                        NexApplication.getInstance().getString(R.string.str_validating_information)
                    ).execute(request)
                }
            }
            else -> {
            }
        }
    }
}
