/*
 * Packs several deferred actions into one Runnable. The constructor stores a selector and three
 * untyped values. Later, run casts those values to the types its selected branch expects. It then
 * either calls a static helper with them or runs one of two captured Runnables, chosen by a flag.
 * The instance holds no other state, so each call of run repeats the same action with the same
 * captured values. A value of another type raises ClassCastException. A null where a non-null type
 * is cast raises a NullPointerException.
 */
package androidx.camera.core.processing

import android.view.View
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecKt
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.gms.common.util.BiConsumer
import com.google.android.material.card.MaterialCardView
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import dev.tornelor.biometric.compat.AuthenticationFailureReason
import dev.tornelor.biometric.compat.BiometricPromptCompat
import dev.tornelor.biometric.compat.`BiometricPromptCompat$startAuth$authTask$1$callback$1`
import dev.tornelor.biometric.compat.c_2
import dev.tornelor.biometric.compat.engine.BiometricInitListener
import dev.tornelor.biometric.compat.engine.core.interfaces.AuthenticationListener
import dev.tornelor.biometric.compat.engine.internal.face.hihonor.HihonorFaceUnlockModule
import dev.tornelor.biometric.compat.engine.internal.face.huawei.HuaweiFaceUnlockModule
import dev.tornelor.biometric.compat.engine.internal.fingerprint.FlymeFingerprintModule
import dev.tornelor.biometric.compat.engine.internal.fingerprint.`FlymeFingerprintModule$authenticate$callback$1`
import dev.tornelor.biometric.compat.utils.appstate.AppBackgroundDetector
import dev.tornelor.biometric.compat.utils.appstate.`AppBackgroundDetector$fragmentLifecycleCallbacks$1`
import dev.tornelor.common.permissionui.notification.NotificationPermissionsHelper
import dev.tornelor.common.permissionui.notification.PermissionRequestController
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import pe.com.dorravio.views.chart.NXChartViewItem

// Runs one of several deferred actions, selected by [a], with up to three captured values.
class f(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {
    /**
     * Dispatches on a only; any value other than 0 through 12, including negatives, falls to the
     * last branch.
     */
    override fun run() {
        when (this.a) {
            0 -> {
                val surfaceProcessorNode = b as DefaultSurfaceProcessor
                val surfaceProcessorNode2 = c as Runnable
                val onFrameReady = d as Runnable
                // The j flag is read when run executes, not when this object was built; with j
                // true only c runs, otherwise only d runs.
                if (surfaceProcessorNode.j) {
                    surfaceProcessorNode2.run()
                } else {
                    onFrameReady.run()
                }
            }
            1 -> {
                val surfaceProcessorNode3 = b as SurfaceProcessorNode
                // The edge and the entry are cast as nullable, so a null in either is passed
                // straight to a without a cast failure.
                val surfaceEdge = c as SurfaceEdge?
                val entry = d as Map.Entry<*, *>?
                surfaceProcessorNode3.a(surfaceEdge, entry)
            }
            2 -> {
                val dualSurfaceProcessor = b as DualSurfaceProcessor
                val readyRunnable = c as Runnable
                val fallbackRunnable = d as Runnable
                // Same choice as branch 0, keyed on the f flag: true runs only c, false runs only
                // d.
                if (dualSurfaceProcessor.f) {
                    readyRunnable.run()
                } else {
                    fallbackRunnable.run()
                }
            }
            3 -> {
                val p = b as Processor
                val future: AbstractFuture<Boolean> = c as SettableFuture<Boolean>
                val wrapper = d as WorkerWrapper
                val TAG = Processor.l
                // A failed or interrupted future counts as needing a reschedule.
                var interrupted = false
                try {
                    // get blocks the running thread until the future completes. A completed value
                    // of true also ends up as a reschedule of true. Example: a future completed
                    // with false gives reschedule = false, while an ExecutionException gives true.
                    interrupted = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: ExecutionException) {
                    interrupted = true
                }

                // Holding the lock on p.k keeps the lookup, the conditional call of b and the
                // listener loop in one step relative to other code that locks the same object.
                synchronized(p.k) {
                    val id = WorkSpecKt.a(wrapper.c)
                    val workSpecId = id.a_3
                    // Uses identity (===), so b is called only when the entry found for this id is
                    // this very wrapper; a different wrapper stored under the same id is left
                    // untouched.
                    if (p.c(workSpecId) === wrapper) {
                        p.b(workSpecId)
                    }
                    Logger.e().a(
                        TAG,
                        String.format(
                            "%s %s executed; reschedule = %s", p.javaClass.simpleName, workSpecId,
                            interrupted
                        )
                    )
                    // Each listener receives the id and the same flag that was logged, in the
                    // list's iteration order, while the lock is still held; p.j must be an
                    // ArrayList or the cast throws.
                    for (executionListener in p.j as ArrayList<ExecutionListener>) {
                        executionListener.b(id, interrupted)
                    }
                }
            }
            4 -> {
                // Both values are cast as nullable and passed on unchanged to
                // ConfigGetParameterHandler.a together with d.
                val biConsumer = b as BiConsumer<String, ConfigContainer>?
                val handler = c as String?
                ConfigGetParameterHandler.a(biConsumer, handler, d as ConfigContainer?)
            }
            5 -> {
                // Ref.BooleanRef is a mutable holder, so any value set through it by g can be seen
                // by other code holding the same reference.
                val fRef = b as Ref.BooleanRef
                val cv = c as BiometricPromptCompat.AuthenticationCallback
                BiometricPromptCompat.g(fRef, cv, d as BiometricPromptCompat)
            }
            6 -> {
                val cv = b as BiometricPromptCompat.AuthenticationCallback
                val reason = c as AuthenticationFailureReason
                // d is cast to a non-null CharSequence, so the message text must be present when
                // this branch runs.
                `BiometricPromptCompat$startAuth$authTask$1$callback$1`.n(cv, reason, d as CharSequence)
            }
            7 -> {
                val initListener = b as BiometricInitListener
                val module = c as HihonorFaceUnlockModule
                // Passes the listener, module and cancellation signal in constructor order; the
                // next branch has the same shape for its own module type.
                HihonorFaceUnlockModule.c(initListener, module, d as CancellationSignal)
            }
            8 -> {
                val initListener = b as BiometricInitListener
                val module = c as HuaweiFaceUnlockModule
                HuaweiFaceUnlockModule.b(initListener, module, d as CancellationSignal)
            }
            9 -> {
                val decorView = b as CancellationSignal
                val authenticationListener = c as AuthenticationListener
                // The signal, listener and module are passed in the order b, c, d to the static
                // helper c.
                `FlymeFingerprintModule$authenticate$callback$1`.c(decorView, authenticationListener, d as FlymeFingerprintModule)
            }
            10 -> {
                val appBackgroundFragmentCallbacks = b as `AppBackgroundDetector$fragmentLifecycleCallbacks$1`
                val appBackgroundDetector = c as AppBackgroundDetector
                // d must be a non-null Function0 returning Unit; it is handed over together with
                // the callbacks object and the detector.
                `AppBackgroundDetector$fragmentLifecycleCallbacks$1`.a(appBackgroundFragmentCallbacks, appBackgroundDetector, d as Function0<Unit>)
            }
            11 -> {
                val fActivity = b as FragmentActivity
                val mEmail = c as c_2
                val mPass = d as c_2
                // Both c and d are cast to c_2 and passed with the activity; nothing here
                // distinguishes the two beyond their position.
                NotificationPermissionsHelper.a(fActivity, mEmail, mPass)
            }
            12 -> {
                val callback = b as PermissionRequestController.PermissionGrantedCallback
                val showCallback = c as Runnable
                val dismissCallback = d as Runnable
                // callback.a() is evaluated once per run; with true only c runs, with false only d
                // runs.
                if (callback.a()) {
                    showCallback.run()
                } else {
                    dismissCallback.run()
                }
            }
            else -> {
                // Reached for a = 13 and for every unlisted selector, so a wrong selector lands
                // here and fails on the View cast unless b is a View.
                val decorView = b as View
                val firstLevelItem = c as MaterialCardView
                val clickedItem = d as NXChartViewItem
                NXChartViewItem.positionPopup(decorView, firstLevelItem, clickedItem)
            }
        }
    }
}
