/*
 * Runs one of many unrelated deferred actions, chosen by an integer case id, as a single Runnable
 * that callers hand to an executor, handler or future listener. The constructor takes the id plus
 * two untyped slots, and run() casts them to the types the chosen case expects, so an id paired
 * with the wrong objects fails with a ClassCastException only when it runs. Most cases pass the
 * pair to a static helper. The permission case builds its own dialogs from system strings and
 * persisted state, and the two camera cases wire surfaces and textures into a
 * DualSurfaceProcessor.
 */
package app.biometric.dialogs

import app.permissions.fragment.FragmentCancelListener
import app.permissions.fragment.FragmentDialogClickListener
import app.permissions.fragment.FutureResultRunnable
import app.permissions.fragment.PermissionsConfirmListener
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Surface
import androidx.activity.i_2
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PackageManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BuildCompat
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import com.cloud.driver.activity.photo.view.ActPhoto
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.internal.InternalTokenResult
import com.huawei.hms.location.HWLocation
import com.huawei.hms.locationSdk.x
import com.huawei.location.lite.common.http.SubmitEx
import com.huawei.location.lite.common.http.callback.IHttpCallback
import dev.tornelor.biometric.compat.AuthenticationFailureReason
import dev.tornelor.biometric.compat.BiometricPromptCompat
import dev.tornelor.biometric.compat.`BiometricPromptCompat$startAuth$authTask$1$callback$1`
import dev.tornelor.biometric.compat.engine.BiometricAuthentication
import dev.tornelor.biometric.compat.engine.BiometricInitListener
import dev.tornelor.biometric.compat.engine.BiometricMethod
import dev.tornelor.biometric.compat.engine.core.interfaces.AuthenticationListener
import dev.tornelor.biometric.compat.engine.internal.DummyBiometricModule
import dev.tornelor.biometric.compat.impl.AuthResult
import dev.tornelor.biometric.compat.impl.BiometricPromptApi28Impl
import dev.tornelor.biometric.compat.impl.`BiometricPromptApi28Impl$authCallback$1`
import dev.tornelor.biometric.compat.impl.BiometricPromptGenericImpl
import dev.tornelor.biometric.compat.impl.BiometricPromptSilentImpl
import dev.tornelor.biometric.compat.impl.permissions.SensorBlockedFallbackFragment
import dev.tornelor.common.contextprovider.AndroidContext
import dev.tornelor.common.misc.SystemStringsHelper
import dev.tornelor.common.permissionui.PermissionsFragment
import dev.tornelor.common.storage.SharedPreferenceProvider
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * The caseId selects the branch in run(); target and argument are read once per run and have no
 * fixed type. Any id not matched from 0 to 28, such as 29 or -1, falls to the final branch and is
 * treated as a silent-impl result.
 */
class DispatchRunnable(
    val caseId: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * The result is side effects only; an exception from a cast or from the called code leaves
     * run() without any cleanup except in case 8.
     */
    override fun run() {
        when(caseId) {
            0 -> {
                // Both slots must be strings, and they are passed on in the order target,
                // argument.
                SensorBlockedFallbackFragment.Companion.a(target as String, argument as String)
            }
            1 -> {
                // The argument is the list of permission names being requested; the target
                // fragment supplies the activity, strings and callbacks.
                val target = target as PermissionsFragment
                val argument = argument as List<String>
                val application = PermissionsFragment.e
                // "Unknown" stays as the dialog title only if the label lookup below throws.
                var appName: CharSequence = "Unknown"
                // A rationale is due: explain the permissions before asking again
                if (argument.any { ActivityCompat.shouldShowRequestPermissionRationale(target.requireActivity(), it) }) {
                    // Records the denial with an asynchronous apply(); on a later run this same
                    // flag routes the flow into the settings dialog below.
                    SharedPreferenceProvider.a("BiometricCompat_PermissionsFragment").edit()
                        .putBoolean("denied", true).apply()
                    // Layout direction 0 is left-to-right, which decides the colon side: header
                    // "Grant" gives "Grant:" then a newline and the names, while a right-to-left
                    // locale gives ":Grant".
                    val isLeftToRight = TextUtils.getLayoutDirectionFromLocale(AndroidContext.c()) == 0
                    val header = SystemStringsHelper.a(application, "grant_permissions_header_text")
                    val permissionNames = PermissionsFragment.Companion.a(argument)
                    val message = (if (isLeftToRight) "$header:" else ":$header") + "\n" + permissionNames
                    try {
                        // The flags passed to getApplicationInfo come from i_2.c() when
                        // BuildCompat.b() is true, and are 0 otherwise.
                        val applicationInfo = if (BuildCompat.b()) {
                            target.requireActivity().packageManager
                                .getApplicationInfo(target.requireActivity().application.packageName, i_2.c())
                        } else {
                            target.requireActivity().packageManager
                                .getApplicationInfo(target.requireActivity().application.packageName, 0)
                        }
                        val applicationLabel = target.requireActivity().packageManager
                            .getApplicationLabel(applicationInfo)
                        // An empty package-manager label falls back to the string behind labelRes.
                        appName = if (applicationLabel.isEmpty()) {
                            target.getString(applicationInfo.labelRes)
                        } else {
                            applicationLabel
                        }
                    } catch (e: Throwable) {
                        // Keep the default name when the label can't be read
                    }
                    // If the names, the header or the app name is empty, no dialog is shown, the
                    // fragment closes and run() returns, so no request is made.
                    if (permissionNames.isNullOrEmpty() || header.isNullOrEmpty() || appName.isEmpty()) {
                        target.closeFragment()
                        return
                    }
                    val activity = target.requireActivity()
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(appName)
                    // With setCancelable(false), back presses and outside touches don't dismiss
                    // the dialog, so in practice the buttons end it.
                    builder.setCancelable(false)
                    builder.setMessage(message)
                    // Cancel and Cancel-button listeners carry codes 0 and 1 here; OK hands the
                    // same permission list to PermissionsConfirmListener.
                    builder.setOnCancelListener(FragmentCancelListener(target, 0))
                    builder.setNegativeButton(android.R.string.cancel, FragmentDialogClickListener(target, 1))
                    builder.setPositiveButton(android.R.string.ok, PermissionsConfirmListener(target, argument))
                    builder.show()
                    return
                }
                if (argument.any { ActivityCompat.shouldShowRequestPermissionRationale(target.requireActivity(), it) }) {
                    target.c.a(argument.toTypedArray())
                    return
                }
                // Denied before: point the user to the settings
                if (SharedPreferenceProvider.a("BiometricCompat_PermissionsFragment")
                        .getBoolean("denied", false)) {
                    // Only a null result falls back to the second key; an empty string is kept and
                    // then fails the check below.
                    var settingsAction = SystemStringsHelper.a(application, "turn_on_magnification_settings_action")
                    if (settingsAction == null) {
                        settingsAction = SystemStringsHelper.a(application, "global_action_settings")
                    }
                    val isLeftToRight = TextUtils.getLayoutDirectionFromLocale(AndroidContext.c()) == 0
                    val header = SystemStringsHelper.a(application, "error_message_change_not_allowed")
                    val permissionNames = PermissionsFragment.Companion.a(argument)
                    val message = (if (isLeftToRight) "$header:" else ":$header") + "\n" + permissionNames
                    try {
                        val applicationInfo = if (BuildCompat.b()) {
                            target.requireActivity().packageManager
                                .getApplicationInfo(target.requireActivity().application.packageName, i_2.c())
                        } else {
                            target.requireActivity().packageManager
                                .getApplicationInfo(target.requireActivity().application.packageName, 0)
                        }
                        val applicationLabel = target.requireActivity().packageManager
                            .getApplicationLabel(applicationInfo)
                        appName = if (applicationLabel.isEmpty()) {
                            target.getString(applicationInfo.labelRes)
                        } else {
                            applicationLabel
                        }
                    } catch (e: Throwable) {
                        // Keep the default name when the label can't be read
                    }
                    // All four strings must be non-empty to show the settings dialog; otherwise
                    // control moves on to the future-based path.
                    if (!permissionNames.isNullOrEmpty() && !header.isNullOrEmpty()
                        && appName.isNotEmpty() && !settingsAction.isNullOrEmpty()) {
                        val activity = target.requireActivity()
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(appName)
                        builder.setCancelable(false)
                        builder.setMessage(message)
                        // This dialog uses codes 1 and 2 for cancel and negative, and code 0 for
                        // the settings button, unlike the rationale dialog.
                        builder.setOnCancelListener(FragmentCancelListener(target, 1))
                        builder.setNegativeButton(android.R.string.cancel, FragmentDialogClickListener(target, 2))
                        builder.setPositiveButton(settingsAction, FragmentDialogClickListener(target, 0))
                        builder.show()
                        return
                    }
                    try {
                        // The future's listener runs on the main executor with code 1; if getting
                        // the future or adding the listener throws, target.j() runs instead.
                        val future = PackageManagerCompat.c(target.requireActivity())
                        future.addListener(FutureResultRunnable(target, future, 1),
                            ContextCompat.getMainExecutor(target.requireActivity()))
                        return
                    } catch (e: Throwable) {
                        target.j()
                        return
                    }
                }
                // Reached when no rationale is due and no denial was recorded, so the permissions
                // go straight to target.c as an array.
                target.c.a(argument.toTypedArray())
            }
            2 -> {
                val target = target as CallbackToFutureAdapter.Completer<Any?>
                // The completer is resolved with null before the argument future is cancelled, and
                // cancel(true) allows interruption of that future.
                target.b(null)
                val argument = argument as ListenableFuture<*>
                argument.cancel(true)
            }
            3 -> {
                val target = target as DualSurfaceProcessor
                val executor = target.c
                val argument = argument as SurfaceOutput
                // The surface comes from the output using the processor's executor c, with a
                // listener built from the processor and this same output.
                val surface = argument.getSurface(executor, androidx.camera.core.internal.a(1, target, argument))
                target.a.g(surface)
                // The surface is stored under its output in h, so it can be found again by output
                // later.
                target.h.put(argument, surface)
            }
            4 -> {
                val target = target as DualSurfaceProcessor
                // The counter e goes up before any GL work, so it counts a request even if the
                // setup below throws.
                target.e++
                val argument = argument as SurfaceRequest
                val renderer = target.a
                // These GL calls on the renderer run before the SurfaceTexture is created from one
                // of its texture names.
                GLUtils.d(renderer.a, true)
                GLUtils.c(renderer.c)
                val isPrimary = argument.f
                // argument.f picks the renderer texture: n when true, o when false.
                val textureName = if (isPrimary) renderer.n else renderer.o
                val texture = SurfaceTexture(textureName)
                val size = argument.b
                // The buffer size is set from the request's size before the Surface wraps the
                // texture, so the producer writes frames of that size.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                argument.provideSurface(surface, target.c,
                    androidx.camera.core.processing.concurrent.a(target, texture, surface))
                // Only the texture stored in j gets the processor as its frame-available listener,
                // on handler d; the one stored in i gets none here.
                if (isPrimary) {
                    target.i = texture
                } else {
                    target.j = texture
                    texture.setOnFrameAvailableListener(target, target.d)
                }
            }
            5 -> {
                val target = target as ResourcesCompat.FontCallback
                val argument = argument as Typeface
                // The loaded typeface is passed unchanged to the callback's c.
                target.c(argument)
            }
            6 -> {
                target as DispatchQueue
                // This callback always fails with a NullPointerException.
                throw NullPointerException()
            }
            7 -> {
                target as MultiInstanceInvalidationClient
                argument as Array<String>
                // This callback always fails with a NullPointerException.
                throw NullPointerException()
            }
            8 -> {
                val target = target as Runnable
                val argument = argument as TransactionExecutor
                // The finally block calls argument.a() whether or not target.run() throws; an
                // exception from target still leaves run() afterward.
                try {
                    target.run()
                } finally {
                    argument.a()
                }
            }
            9 -> {
                val target = target as Processor
                val argument = argument as WorkGenerationalId
                // Holding the lock k while calling each listener keeps other code that locks k
                // from changing the list j during the loop.
                synchronized(target.k) {
                    for (listener in target.j as ArrayList<ExecutionListener>) {
                        listener.b(argument, false)
                    }
                }
            }
            10 -> {
                val target = target as WorkerWrapper
                // Nothing happens unless the wrapper's future p is already cancelled; then the
                // settable future is cancelled with interruption allowed.
                if (target.p.isCancelled) {
                    (argument as SettableFuture<*>).cancel(true)
                }
            }
            11 -> {
                val target = target as TimeLimiter
                val argument = argument as StartStopToken
                // The fixed 3 goes with the token to target.b.a.
                target.b.a(argument, 3)
            }
            12 -> {
                val target = target as List<ConstraintListener>
                val argument = argument as ConstraintTracker
                for (listener in target) {
                    // Each listener gets the tracker's current e value, in list order; an empty
                    // list does nothing.
                    listener.a(argument.e)
                }
            }
            13 -> {
                val target = target as WorkForegroundRunnable
                val cancelled = target.a.isCancelled
                val argument = argument as SettableFuture<Any?>
                // If target.d.a() throws, the exception leaves run() and the settable future is
                // neither completed nor cancelled.
                if (!cancelled) {
                    argument.k(target.d.a())
                } else {
                    argument.cancel(true)
                }
            }
            14 -> {
                val target = target as ListenableFuture<*>
                // get() blocks until the provider future finishes, so this case should run once
                // that future is done; its failures aren't caught here.
                val provider = target.get() as ProcessCameraProvider
                val preview = Preview.Builder().build()
                val argument = argument as ActPhoto
                preview.setSurfaceProvider(argument.binding.previewView.surfaceProvider)
                // The new ImageCapture is stored on the activity before binding, so it replaces
                // the old one even if binding fails.
                argument.imageCapture = ImageCapture.Builder().build()
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // provider.e() runs before binding, inside the same try; binding uses the
                    // activity as lifecycle owner with the back camera.
                    provider.e()
                    provider.bindToLifecycle(argument, cameraSelector, preview, argument.imageCapture)
                } catch (e: Exception) {
                    // A binding failure is only logged; the preview and capture stay unbound and
                    // nothing is rethrown.
                    Timber.a.c("Use case binding failed ${e.message}")
                }
            }
            15 -> {
                val target = target as JobInfoSchedulerService
                val argument = argument as JobParameters
                // Passing false to jobFinished tells the scheduler the job doesn't need to be
                // rescheduled.
                target.jobFinished(argument, false)
            }
            16 -> {
                val target = target as UserMetadata
                val argument = argument as List<*>
                // Cases 16 through 20 each pass the pair, target first, to one static helper on
                // the named class.
                UserMetadata.b(target, argument)
            }
            17 -> {
                val target = target as TokenProvider.TokenChangeListener
                val argument = argument as AppCheckTokenResult
                // Cases 17 and 18 take the same listener type and differ only in the token result
                // type and the provider helper.
                AndroidAppCheckTokenProvider.f(target, argument)
            }
            18 -> {
                val target = target as TokenProvider.TokenChangeListener
                val argument = argument as InternalTokenResult
                AndroidAuthTokenProvider.c(target, argument)
            }
            19 -> {
                val target = target as x
                val argument = argument as HWLocation
                x.a(target, argument)
            }
            20 -> {
                val target = target as SubmitEx
                val argument = argument as IHttpCallback
                SubmitEx.a(target, argument)
            }
            21 -> {
                val target = target as BiometricPromptCompat.AuthenticationCallback
                val argument = argument as AuthenticationFailureReason
                // Cases 21 and 22 both take the prompt's authentication callback; 21 pairs it with
                // a failure reason and 22 with a LinkedHashSet.
                BiometricPromptCompat.h(target, argument)
            }
            22 -> {
                val target = target as BiometricPromptCompat.AuthenticationCallback
                val argument = argument as LinkedHashSet<*>
                `BiometricPromptCompat$startAuth$authTask$1$callback$1`.o(target, argument)
            }
            23 -> {
                val target = target as BiometricMethod
                val argument = argument as BiometricInitListener
                BiometricAuthentication.c(target, argument)
            }
            24 -> {
                val target = target as AuthenticationListener
                val argument = argument as DummyBiometricModule
                DummyBiometricModule.a(target, argument)
            }
            25 -> {
                val target = target as BiometricPromptApi28Impl
                val argument = argument as ArrayList<*>
                // Cases 25 to 27 all target BiometricPromptApi28Impl, each with a different
                // argument type and helper.
                BiometricPromptApi28Impl.b(target, argument)
            }
            26 -> {
                val target = target as BiometricPromptApi28Impl
                val argument = argument as AuthResult
                BiometricPromptApi28Impl.c(target, argument)
            }
            27 -> {
                val target = target as BiometricPromptApi28Impl
                val argument = argument as Ref.ObjectRef<*>
                `BiometricPromptApi28Impl$authCallback$1`.c(target, argument)
            }
            28 -> {
                val target = target as BiometricPromptGenericImpl
                val argument = argument as AuthResult
                BiometricPromptGenericImpl.a(target, argument)
            }
            else -> {
                // Every id not matched above ends here, so the slots must then hold a
                // BiometricPromptSilentImpl and an AuthResult.
                val target = target as BiometricPromptSilentImpl
                val argument = argument as AuthResult
                BiometricPromptSilentImpl.b(target, argument)
            }
        }
    }
}
