package com.cloud.driver.activity.login.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.login.listeners.BiometricTypeHandler
import app.login.listeners.LoginClickListener
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.login.interfaces.LoginView
import com.cloud.driver.activity.login.presenter.LoginPresenterImpl
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.permissions.view.ActPermissions
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.databinding.ActivityLoginBinding
import com.cloud.driver.util.UtilPermission
import app.login.listeners.LoginFactory
import dev.skomlach.biometric.compat.AuthenticationFailureReason
import dev.skomlach.biometric.compat.AuthenticationResult
import dev.skomlach.biometric.compat.BiometricApi
import dev.skomlach.biometric.compat.BiometricAuthRequest
import dev.skomlach.biometric.compat.BiometricConfirmation
import dev.skomlach.biometric.compat.BiometricManagerCompat
import dev.skomlach.biometric.compat.BiometricPromptCompat
import dev.skomlach.biometric.compat.BiometricType
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.getTextValue
import pe.com.dorravio.views.setSafeOnClickListener

/**
 * Login screen that wires the login form to LoginPresenterImpl, receives HTTP results through
 * subHttpResponse and, on success, opens the next screen based on permissions and the stored
 * vehicle.
 */
class ActLogin :
    NXActivity(),
    LoginView {

    internal lateinit var binding: ActivityLoginBinding
    /**
     * Built on first use and passed this activity three times; onLoginResult reaches the
     * interactor through it.
     */
    internal val presenter: Lazy<LoginPresenterImpl> = lazy { LoginPresenterImpl(this, this, this) }
    private val errorDialog: Lazy<DialogError> = lazy { DialogError(this, LoginFactory(this, 2)) }
    /**
     * Set only by setQuickLoginVisible when a face or fingerprint sensor is usable; otherwise it
     * keeps whatever value it already had.
     */
    internal var biometricRequest: BiometricAuthRequest? = null
    /**
     * The isFinishing check stops a bottom sheet from being shown on an activity that is closing.
     */
    override fun showError(message: String) {
        if (!isFinishing) {
            NXDialog.showBottomSheet(context, message)
        }
    }

    /**
     * Saves the quick-login checkbox state and the typed email as the biometric user before
     * handing the response to the interactor. The next screen is chosen in order: missing
     * permissions send the user to ActPermissions; otherwise a stored vehicle leads to ActMain and
     * no vehicle leads to ActVehicle.
     */
    private fun onLoginResult(bean: Any?) {
        DriverPreferences.setQuick(binding.alCbxQuick.isChecked)
        DriverPreferences.setBiometric(binding.alTilEmail.getTextValue())

        presenter.value.interactor.value.handleResult(bean)
        // Finishing here removes the login screen from the back stack, so pressing back on the
        // next screen does not return to it.
        finish()
        startActivity(
            when {
                UtilPermission.hasAllPermissions(this) -> {
                    if (NexusDao.getVehicle() != null) Intent(
                        context,
                        ActMain::class.java
                    ) else Intent(
                        context,
                        ActVehicle::class.java
                    )
                }
                else -> {
                    Intent(
                        context,
                        ActPermissions::class.java
                    )
                }
            }
        )
    }

    /**
     * Registered as enabled, so the dispatcher hands every back press to this empty handler and
     * the screen stays open.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    /**
     * Also left empty, so the older back-press path does not close the screen either.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views created afterwards use the
        // font theme.
        setTheme(Font.getResTheme())
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    /**
     * Handles only successful login responses for the password, face and fingerprint processes,
     * and all three go through onLoginResult. A successful response for any other process is
     * ignored. Failures are reported to the user in one of three ways, depending on the server
     * error code.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val process = nxConnectionObject.processID
        val result = nxConnectionObject.resultID
        if (result == NXConnectionUtil.SERVER_OK) {
            if (process == ProcessHTTP.AccessHTTP.PROCESS_LOGIN_DRIVER) {
                onLoginResult(nxConnectionObject.objectResponse)
            } else if (process == ProcessHTTP.AccessHTTP.PROCESS_LOGIN_FACE || process == ProcessHTTP.AccessHTTP.PROCESS_LOGIN_FINGER) {
                onLoginResult(nxConnectionObject.objectResponse)
            }
        } else {
            // A non-null error response is cast to BeanConnection; a null one falls through to the
            // generic message below.
            val error: BeanConnection? = if (nxConnectionObject.objectResponse != null) {
                nxConnectionObject.objectResponse as BeanConnection
            } else {
                null
            }
            if (error != null) {
                when (error.code) {
                    // Code 2002 shows the server's detail text in the error dialog.
                    2002 ->
                        if (!isFinishing) {
                            errorDialog.value.showMessage(
                                error.detail, true
                            )
                        }
                    1000002, 1000004, 1000006, 1000007 ->
                        if (!isFinishing) {
                            // For these four codes the stored device is deleted before the detail
                            // is shown. Because of that, the next attempt starts without the saved
                            // device record.
                            NexusDao.deleteDevice()
                            errorDialog.value.showMessage(
                                error.detail, true
                            )
                        }
                    else -> {
                        // Any other code shows the connection's own message instead of the bean's
                        // detail.
                        val message = nxConnectionObject.message
                        if (!isFinishing) {
                            NXDialog.showBottomSheet(
                                context,
                                message
                            )
                        }
                    }
                }
            } else {
                val message = nxConnectionObject.message
                if (!isFinishing) {
                    NXDialog.showBottomSheet(
                        context,
                        message
                    )
                }
            }
        }
    }

    override fun fnSetControls() {
        // binding is lateinit, so this inflation must run before any other method that touches the
        // views, including setQuickLoginVisible.
        binding =
            ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.alBtnBiometric.setSafeOnClickListener(LoginClickListener(this, 2))
        binding.alBtnLogin.setSafeOnClickListener(LoginClickListener(this, 1))
        binding.alBtnOther.setSafeOnClickListener(LoginClickListener(this, 0))
        binding.alBtnRegister.setSafeOnClickListener(LoginClickListener(this, 3))
        binding.alBtnStore.setSafeOnClickListener(LoginClickListener(this, 4))
        binding.alTxvVersion.text = "4.0.5.0"
        // A stored quick flag that is null counts as false, so the plain email form is shown.
        setQuickLoginVisible(DriverPreferences.getQuick() == true)
    }

    /**
     * In quick mode the saved user is shown as fixed text, and the checkbox is swapped for the
     * other-account button. A biometric button is offered only when a usable sensor exists.
     * Leaving quick mode restores the editable, empty email field and hides the biometric view.
     */
    internal fun setQuickLoginVisible(visible: Boolean) {
        binding.alCbxQuick.isChecked = visible
        if (visible) {
            val user = DriverPreferences.getBiometric()
            // When no user is saved, the email field stays editable even though quick mode is on.
            if (!user.isNullOrEmpty()){
                binding.alTilEmail.isEnabled = false
                binding.alTilEmail.editText?.setText(DriverPreferences.getBiometric())
                binding.alTilEmail.visibility = View.GONE
                binding.alTxvEmail.text = DriverPreferences.getBiometric()
                binding.alTxvEmail.visibility = View.VISIBLE
            }
            binding.alCbxQuick.visibility = View.GONE
            binding.alBtnOther.visibility = View.VISIBLE

            val confirmation = BiometricConfirmation.ALL
            val faceRequest = BiometricAuthRequest(
                BiometricApi.AUTO,
                BiometricType.BIOMETRIC_FACE,
                confirmation
            )
            val fingerprintRequest = BiometricAuthRequest(
                BiometricApi.AUTO,
                BiometricType.BIOMETRIC_FINGERPRINT,
                confirmation
            )
            var usableRequest: BiometricAuthRequest? = null

            // Prefer face, then fingerprint; a locked sensor is not offered
            if (BiometricManagerCompat.isHardwareDetected(faceRequest)
                && BiometricManagerCompat.hasEnrolled(faceRequest)
            ) {
                usableRequest = faceRequest
            } else if (BiometricManagerCompat.isHardwareDetected(fingerprintRequest)
                && BiometricManagerCompat.hasEnrolled(fingerprintRequest)
            ) {
                usableRequest = fingerprintRequest
            }
            if (usableRequest != null
                && (BiometricManagerCompat.isBiometricSensorPermanentlyLocked(usableRequest)
                    || BiometricManagerCompat.isLockOut(usableRequest))
            ) {
                usableRequest = null
            }
            // The biometric view becomes visible only when a request survived the checks, and that
            // request is kept for the biometric button.
            usableRequest?.let {
                binding.alViewBiometric.visibility = View.VISIBLE
                biometricRequest = it
            } ?: run {
                binding.alViewBiometric.visibility = View.GONE
            }
        } else {
            binding.alTxvEmail.text = ""
            binding.alTxvEmail.visibility = View.GONE
            binding.alTilEmail.isEnabled = true
            binding.alTilEmail.editText?.setText("")
            binding.alTilEmail.visibility = View.VISIBLE
            binding.alBtnOther.visibility = View.GONE
            binding.alCbxQuick.visibility = View.VISIBLE
            binding.alViewBiometric.visibility = View.GONE
        }
    }

    /**
     * Adapts the prompt callbacks to BiometricTypeHandler. Only success is forwarded; opening,
     * closing, cancelling and failing the prompt do nothing here.
     */
    class BiometricAuthCallback(
        private val callback: BiometricTypeHandler,
        private val authRequest: BiometricAuthRequest
    ) : BiometricPromptCompat.AuthenticationCallback() {
        override fun onUIOpened() {

        }

        override fun onUIClosed() {
        }

        override fun onSucceeded(confirmed: Set<AuthenticationResult>) {
            super.onSucceeded(confirmed)
            // The type comes from the request that was shown, not from the confirmed results, so
            // the handler learns whether the face or the fingerprint request succeeded.
            val biometricType = authRequest.type
            callback.invoke(biometricType)
        }

        override fun onCanceled() {
        }

        override fun onFailed(
            reason: AuthenticationFailureReason?,
            sequence: CharSequence?
        ) {
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
