/*
 * Handles the login screen's clicks, with each instance doing the one action chosen by actionId.
 * Those actions are: resetting the email field, logging in with email and password, starting the
 * biometric prompt, opening an affiliation chat link, or opening the client app's store page. The
 * password login builds its HTTP task from the access URL, the presenter's interactor connection
 * and a process constant. The biometric path only prepares the prompt and leaves the request to
 * BiometricTypeHandler.
 */
package app.login.listeners

import android.content.Intent
import android.net.Uri
import android.view.View

import com.cloud.driver.activity.login.view.ActLogin

import dev.skomlach.biometric.compat.BiometricPromptCompat

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpLoginDriver
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters

import pe.com.dorravio.NexApplication
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.utils.inputText

class LoginClickListener(
    val login: ActLogin,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            // Re-enables the email field, clears it and hides the quick login
            0 -> {
                login.binding.alTilEmail.isEnabled = true
                login.binding.alTilEmail.editText?.setText("")
                login.setQuickLoginVisible(false)
            }
            // Email and password login
            1 -> {
                val email = login.binding.alTilEmail.inputText()
                    .trim().toString().replace("\n", "")
                val password = login.binding.alTilPassword.inputText()
                    .trim().toString().replace("\n", "")
                val presenter = login.presenter.value
                // The email is checked before the password, so when both are empty only the email
                // error is shown.
                if (email.isEmpty()) {
                    presenter.view.showError(presenter.context.getString(R.string.str_login_email_error))
                } else if (password.isEmpty()) {
                    presenter.view.showError(presenter.context.getString(R.string.str_login_password_error))
                } else {
                    val interactor = presenter.interactor.value
                    val request = BeanLoginRequest()
                    val device = NexusDao.getDevice()
                    request.deviceId = device?.deviceId
                    request.email = email
                    request.isEncrypted = false
                    request.password = password
                    val token = DriverPreferences.accessUrl ?: ""
                    HttpLoginDriver(
                        token,
                        interactor.iConnection,
                        ProcessHTTP.AccessHTTP.PROCESS_LOGIN_DRIVER,
                        NexApplication.getInstance().getString(R.string.str_validating_information)
                    ).execute(request)
                }
            }
            // Biometric login with the stored email
            2 -> {
                // The prompt opens only when both a stored biometric email and the activity's
                // biometricRequest are non-null; otherwise the click does nothing.
                val email = DriverPreferences.getBiometricEmail()
                if (email != null) {
                    val request = login.biometricRequest
                    if (request != null) {
                        // The handler receives the stored email, not the text in the email field,
                        // and is wrapped with the request in the callback passed to authenticate.
                        val handler = BiometricTypeHandler(login, email)
                        val builder = BiometricPromptCompat.Builder(login)
                        // The title comes from the app module's R class, while the subtitle and
                        // description come from nexus.driver.logic.R.
                        builder.setTitle(login.context.getString(com.cloud.driver.R.string.str_login_biometric_title))
                        builder.setSubtitle(login.context.getString(R.string.str_login_biometric_subtitle))
                        builder.setDescription(login.context.getString(R.string.str_login_biometric_description))
                        builder.build().authenticate(ActLogin.BiometricAuthCallback(handler, request))
                    }
                }
            }
            // Opens a WhatsApp chat for driver affiliation
            3 -> {
                // The phone number and the prefilled text are read from Parameters under these two
                // keys and concatenated into the link.
                val url = "https://api.whatsapp.com/send?phone=" +
                    Parameters.getString("MOBILE_AFILIATION_DRIVER") +
                    "&text=" + Parameters.getString("MOBILE_AFILIATION_DRIVER_MESSAGE")
                // ACTION_VIEW with this link lets the system pick the app that opens it.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                login.startActivity(intent)
            }
            // Opens the client app in the Play Store
            else -> {
                // Every actionId other than 0 to 3 opens the store page for the client package
                // name held in the string resource.
                NXApp.goPlayStore(login.getString(com.cloud.driver.R.string.app_client_package))
            }
        }
    }
}
