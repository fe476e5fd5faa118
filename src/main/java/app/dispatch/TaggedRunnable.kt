/*
 * Packs a target object and an integer tag into one Runnable, so that many small deferred actions
 * can share a single class. run() switches on the tag, casts the target to the type that branch
 * expects and performs one fixed action on it. Some branches chain further work: tag 16 posts a
 * new instance with tag 17 for the same view, and tag 27 registers an instance with tag 28 as a
 * completion listener. Instances keep no mutable state of their own, so every effect lands on the
 * target, and callers must pair each tag with a target of the matching type.
 */
package app.dispatch

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.a as WORKER_TAG

import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.offer.view.FragOffer
import com.cloud.driver.activity.ongoing.presenter.OngoingPresenterImpl
import com.cloud.driver.activity.ongoing.view.ActOngoing
import com.cloud.driver.activity.splash.view.ActSplash
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.j0_2
import com.huawei.hms.locationSdk.j1_2
import com.huawei.hms.locationSdk.k0_2

import dev.tornelor.biometric.compat.impl.BiometricPromptSilentImpl
import dev.tornelor.biometric.compat.impl.credentials.b_2
import dev.tornelor.biometric.compat.utils.SensorPrivacyCheck
import dev.tornelor.biometric.compat.utils.activityView.WindowBackgroundBlurring
import dev.tornelor.biometric.compat.utils.appstate.HomeWatcher
import dev.tornelor.common.translate.TranslateResult

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

import kotlinx.coroutines.JobImpl

import pe.com.dorravio.core.R
import pe.com.dorravio.views.chart.NXChartViewItem
import app.splash.actions.SplashActionProvider

/**
 * Runs one of several fixed actions on [target], chosen by [tag].
 */
class TaggedRunnable(val target: Any?, val tag: Int) : Runnable {

    /**
     * Ignores text entirely and always selects tag 2, so the result runs the TranslateResult
     * branch on translateResult.
     */
    constructor(translateResult: TranslateResult?, text: String?) : this(translateResult, 2)

    override fun run() {
        // Each tag casts target to one fixed type, so a target of any other type throws
        // ClassCastException here; any tag outside 0 to 28 falls through to the chart item click, and so does
        // 4, whose vehicle reload VehicleAction now posts itself.
        when (tag) {
            0 -> (target as FragOffer).presenter.load()
            1 -> (target as ActOngoing).run {
                ActOngoing.DEFAULT_CODE
                (presenter.value as OngoingPresenterImpl).loadOngoing()
            }
            // The only branch whose cast allows null: with a null target the safe call skips a(),
            // and run() does nothing.
            2 -> (target as TranslateResult?)?.a()
            3 -> (target as ActSplash).run {
                ActSplash.permissions
                // The retry dialog is shown only while the activity is not finishing; its action
                // is a SplashActionProvider built with this activity and 4.
                if (!isFinishing()) {
                    (retryDialogLazy.value as DialogRetry).showMessage(
                        getString(R.string.sd_msg_fueracobertura),
                        SplashActionProvider(this, 4)
                    )
                }
            }
            5 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            6 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            // Passing true lets the future interrupt its running task, if it has one, as well as
            // mark itself cancelled.
            7 -> (target as ListenableFuture<*>).cancel(true)
            8 -> (target as CallbackToFutureAdapter.Completer<Any?>).b(null)
            9 -> (target as DualSurfaceProcessor).run {
                f = true
                c()
            }
            // When d is null nothing happens; otherwise c() is called once for each value in d, in
            // the map's iteration order.
            10 -> (target as DualSurfaceProcessorNode).d?.let {
                for (surfaceEdge in it.values) {
                    surfaceEdge.c()
                }
            }
            11 -> (target as ProcessLifecycleOwner).run {
                ProcessLifecycleOwner.i
                val resumedCount = b
                val registry = f
                // Worked cases: with b = 0 and a = 0, ON_PAUSE is dispatched and c is set, then
                // ON_STOP is dispatched and d is set, in that order. With b = 0 and a = 1, only
                // ON_PAUSE is dispatched. With b = 1 and c still false, nothing is dispatched.
                if (resumedCount == 0) {
                    c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (a == 0 && c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    d = true
                }
            }
            12 -> (target as CoroutineWorker).run {
                // b(null) is called on e only when f reports cancellation; otherwise the branch
                // does nothing.
                if (f.isCancelled()) {
                    e.b(null)
                }
            }
            13 -> (target as Camera2CameraControl).run {
                // Clearing g after passing null to it means a second run of this branch finds g
                // null and does nothing.
                g?.let {
                    it.b(null)
                    g = null
                }
            }
            14 -> (target as WorkInitializer).run {
                // Hands d.b a new CallbackDispatcher built with this WorkInitializer and 13,
                // instead of acting directly.
                d.b(CallbackDispatcher(this, 13))
            }
            15 -> (target as CarouselLayoutManager).h1()
            16 -> (target as EditText).run {
                requestFocus()
                // Posting tag 17 to the view's own queue delays the keyboard request to a later
                // message, after requestFocus() has run.
                post(TaggedRunnable(this, 17))
            }
            17 -> (target as View).run {
                // The !! throws NullPointerException if no InputMethodManager can be obtained from
                // the view's context. SHOW_IMPLICIT marks the request as not explicitly made by
                // the user.
                ContextCompat.getSystemService(context, InputMethodManager::class.java)!!
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
            18 -> (target as MaterialBackOrchestrator).run { a(true) }
            19 -> (target as Closeable).run {
                ClosingFuture.a
                // Only IOException and RuntimeException from close() are logged at WARNING and
                // then swallowed; Errors and other Throwables still propagate out of run().
                try {
                    close()
                } catch (e: IOException) {
                    ClosingFuture.a.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    ClosingFuture.a.log(Level.WARNING, "thrown by close()", e)
                }
            }
            20 -> (target as FirebaseInstallations).run { FirebaseInstallations.d(this) }
            // Tags 21 through 26 all hand the cast target to a static helper on the named class,
            // and 24 expects an AtomicBoolean.
            21 -> j0_2.e(target as k0_2)
            22 -> j1_2.e(target as LocationResult)
            23 -> BiometricPromptSilentImpl.a(target as BiometricPromptSilentImpl)
            24 -> SensorPrivacyCheck.a(target as AtomicBoolean)
            25 -> WindowBackgroundBlurring.a(target as WindowBackgroundBlurring)
            26 -> HomeWatcher.a(target as HomeWatcher)
            // Hands the work to the worker named in the input data once its constraints are met.
            27 -> (target as ConstraintTrackingWorker).run {
                // If h is already cancelled, no result is set and no delegate is looked up.
                if (!h.isCancelled()) {
                    // The as? cast turns a missing or non-String entry into null, so that case
                    // follows the same Failure path as an empty name.
                    val string = b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                    val logger = Logger.get()

                    if (string.isNullOrEmpty()) {
                        logger.c(WORKER_TAG, "No worker to delegate to.")
                        h.i(ListenableWorker.Result.Failure())
                    } else {
                        // The delegate is stored in i before the null check, so later code in this
                        // worker can see it through that field.
                        i = b.e.b(a, string, e)
                        if (i == null) {
                            logger.a(WORKER_TAG, "No worker to delegate to.")
                            h.i(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.getInstance(a)
                            val workSpecDao = workManagerImpl.c.h()
                            val uuid = b.a.toString()
                            // The WorkSpec is looked up by the string form of b.a; if none is
                            // found the result is Failure and no constraint tracking starts.
                            val workSpec = workSpecDao.t(uuid)
                            if (workSpec == null) {
                                h.i(ListenableWorker.Result.Failure())
                            } else {
                                val workConstraintsTracker = WorkConstraintsTracker(workManagerImpl.j)
                                val job = workConstraintsTracker.listen(workSpec, workManagerImpl.d.a(), this)
                                // SynchronousExecutor runs the tag 28 listener on whichever thread
                                // completes h, so b(null) reaches the tracking job as soon as any
                                // result is set.
                                h.addListener(TaggedRunnable(job, 28), SynchronousExecutor())
                                // When constraints are unmet the delegate is never started; h gets
                                // Retry, while the listener above still fires for the tracking
                                // job.
                                if (!workConstraintsTracker.a(workSpec)) {
                                    logger.a(WORKER_TAG, "Constraints not met for delegate $string. Requesting retry.")
                                    h.i(ListenableWorker.Result.Retry())
                                } else {
                                    logger.a(WORKER_TAG, "Constraints met for delegate $string")
                                    try {
                                        val delegate = i!!
                                        val future = delegate.startWork()
                                        // The listener on the delegate's future is built as b_2
                                        // with 6, this worker and the future, and it runs on
                                        // executor b.c.
                                        future.addListener(b_2(6, this, future), b.c)
                                    } catch (th: Throwable) {
                                        logger.b(WORKER_TAG, "Delegated worker $string threw exception in startWork.", th)
                                        // g is read while holding f's monitor: false yields
                                        // Failure, and true yields Retry, logged as unmet
                                        // constraints.
                                        synchronized(f) {
                                            if (!g) {
                                                h.i(ListenableWorker.Result.Failure())
                                            } else {
                                                logger.a(WORKER_TAG, "Constraints were unmet, Retrying.")
                                                h.i(ListenableWorker.Result.Retry())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached through the listener added for tag 27, with the job returned by listen() as
            // target.
            28 -> (target as JobImpl).b(null)
            else -> NXChartViewItem.performItemClick(target as NXChartViewItem)
        }
    }
}
