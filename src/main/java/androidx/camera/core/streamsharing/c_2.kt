/*
 * Implements six callback interfaces in one class, so a single small object can act as an async
 * function, option matcher, consumer, critical section, task continuation or camera-move listener.
 * Each instance stores a selector a and two untyped values. Each callback casts b and c to the
 * types it expects before forwarding them. Only execute, a and then consult the selector; accept,
 * apply and onCameraMoveStarted ignore it. The selector must therefore suit the interface the
 * object is invoked through.
 */
package androidx.camera.core.streamsharing

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.extensions.internal.RequestOptionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.extensions.core.util.function.Consumer
import com.cloud.driver.activity.main.view.MainCallbackHandler
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.util.Date
import java.util.HashMap
import java.util.Objects

// Callback shared by several listener and continuation interfaces; [a] selects the action.
public class c_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : AsyncFunction<Void?, ByteArray>, Config.OptionMatcher, Consumer<Int>, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, GoogleMap.OnCameraMoveStartedListener {
    override fun execute(): Any? {
        // Any selector other than 4 takes the map branch, so b must be an Uploader and c a HashMap
        // of String to Int in that case.
        if (this.a != 4) {
            val uploader = b as Uploader
            val hashMap = c as HashMap<String, Int>
            val iterator: Iterator<*> = hashMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<String, Int>
                val count = entry.value as Int
                // Each entry is forwarded once, with its count widened to Long, its key, and the
                // reason INVALID_PAYLOD; an empty map makes no calls.
                uploader.i.i(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, entry.key)
            }
            return null
        }

        (b as Uploader).c.l(c as Iterable<*>)
        // Both branches return null, so callers get no value from this section.
        return null
    }

    override fun accept(status: Int) {
        // b must be a WindowAreaControllerImpl; the status is forwarded unchanged to its static b
        // helper, and c is not read.
        val windowArea = b as WindowAreaControllerImpl
        WindowAreaControllerImpl.b(windowArea, status)
    }

    public override fun apply(`r`: Void?): ListenableFuture<ByteArray> {
        val virtualCameraControl = b as VirtualCameraControl
        val list = c as ArrayList<CaptureConfig>
        // Options that are not set fall back to their defaults.
        var jpegQualityValue: Any? = 100
        try {
            // Only list[0] is read, so an empty list throws IndexOutOfBoundsException here, which
            // is not caught. Example: if list[0] has no quality option, the call throws
            // IllegalArgumentException and the quality stays 100.
            jpegQualityValue = list[0].b.b(CaptureConfig.j)
        } catch (e: IllegalArgumentException) {
        }
        val jpegQuality = jpegQualityValue as Int
        Objects.requireNonNull(jpegQuality)

        var rotationValue: Any? = 0
        try {
            // Same fallback for rotation: a missing option leaves it at 0.
            rotationValue = list[0].b.b(CaptureConfig.i)
        } catch (e: IllegalArgumentException) {
        }
        val rotation = rotationValue as Int
        Objects.requireNonNull(rotation)

        // Walks from the control's c to its b, which must be a StreamSharing, and reads t from it;
        // a null t means there is no node.
        val downstream = virtualCameraControl.c.b as StreamSharing
        val node = downstream.t
        var future: ListenableFuture<ByteArray>
        if (node != null) {
            val surfaceProcessorNode = node.a

            // With a node, its a is captured together with the quality and rotation in a
            // processing.a instance, which is wrapped by CallbackToFutureAdapter.a and then by
            // Futures.h.
            future = Futures.h(CallbackToFutureAdapter.a(androidx.camera.core.processing.a(surfaceProcessorNode, jpegQuality, rotation)))
        } else {
            // Without a node, the result comes from Futures.e given an exception reporting that
            // the pipeline is not ready; nothing is thrown here.
            future = Futures.e(Exception("Failed to take picture: pipeline is not ready."))
        }


        return future

    }

    override fun a(option: Config.Option<*>) {
        // Selector 1 copies into a RequestOptionConfig.Builder from CaptureRequestOptions; any
        // other selector copies into a CaptureRequestOptions.Builder from a plain Config.
        if (this.a == 1) {
            val builder = this.b as RequestOptionConfig.Builder
            val options = this.c as CaptureRequestOptions
            // For each matched option, X is called on the builder's a with the option and the
            // values that g and b return for it from the source.
            builder.a.X(option as Config.Option<Any?>, options.g(option), options.b(option))
            return
        }
        val builder = this.b as CaptureRequestOptions.Builder
        val config = this.c as Config
        builder.a.X(option as Config.Option<Any?>, config.g(option), config.b(option))
    }

    override fun then(task: Task<Any?>): Any? {
        // Selectors 6 and 7 go to ConfigFetchHandler; every other value goes to
        // ConfigRealtimeHttpClient.a with c cast to a nullable Task.
        if (this.a != 6 && this.a != 7) {
            return ConfigRealtimeHttpClient.a(this.b as ConfigRealtimeHttpClient, this.c as Task<*>?, task)
        }
        // Selector 6 passes c as a Date to c, and 7 passes c as a HashMap to d; both casts allow
        // null.
        return if (this.a == 6) {
            ConfigFetchHandler.c(this.b as ConfigFetchHandler, this.c as Date?, task)
        } else ConfigFetchHandler.d(this.b as ConfigFetchHandler, this.c as HashMap<*, *>?, task)
    }

    /**
     * The reason code is passed unchanged to the MainCallbackHandler in c; neither a nor b is
     * read.
     */
    override fun onCameraMoveStarted(i: Int) {
        (this.c as MainCallbackHandler).invoke(i)
    }
}
