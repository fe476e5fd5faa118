/*
 * Bundles many single-method callback interfaces from CameraX, Firebase, Play services, Material,
 * Guava and others into one class, so one instance can be handed to whichever API asks for it.
 * Several methods branch on the constructor's kind to choose which static helper gets the
 * argument, and their else branch takes every value not listed. The remaining methods ignore kind
 * entirely. Apart from kind no state is kept between calls, but kind has to match the interface an
 * instance is passed as, because each branch casts its input to the type its helper expects.
 */
package app.misc

import android.content.Context
import android.graphics.SurfaceTexture
import android.text.Editable
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.core.util.Consumer
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.samsung.android.sdk.pass.SpassFingerprint
import dev.tornelor.biometric.compat.engine.internal.fingerprint.SamsungFingerprintModule
import nexus.driver.logic.util.DriverPreferences
import okhttp3.EventListener

class MultiCallback(val kind: Int) : EventListener.Factory, Preview.SurfaceProvider, EncoderFactory,
    OutputConfig, TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, Function<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Any?>,
    OnFailureListener, Transformer<Any?, Any?>, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, SpassFingerprint.RegisterListener,
    OnCompleteListener<Any?>, OnMapsSdkInitializedCallback {

    /**
     * Used as a SuccessContinuation: kind 21 hands the value to FirebaseRemoteConfig.c as a
     * ConfigContainer, while 22 and every other kind treat it as a FetchResponse; whatever the
     * helper returns is cast unchecked to Task, which the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return when (kind) {
            21 -> FirebaseRemoteConfig.c(result as ConfigContainer)
            22 -> FirebaseRemoteConfig.e(result as ConfigFetchHandler.FetchResponse)
            else -> FirebaseRemoteConfig.f(result as ConfigFetchHandler.FetchResponse)
        } as Task<Any?>
    }

    /**
     * Used as a Continuation, which receives the finished Task itself rather than its value; kind
     * 18 goes to FcmBroadcastProcessor.d and any other kind to c.
     */
    override fun then(partiallyCompletedTask: Task<Any?>): Any? {
        return when (kind) {
            18 -> FcmBroadcastProcessor.d(partiallyCompletedTask)
            else -> FcmBroadcastProcessor.c(partiallyCompletedTask)
        }
    }

    /**
     * Answers a CameraX surface request with a Surface over a SurfaceTexture whose buffers are
     * sized to the requested resolution, so frames are produced at the size the camera asked for.
     */
    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(
            surfaceRequest.resolution.width,
            surfaceRequest.resolution.height
        )
        surfaceTexture.detachFromGLContext()
        val surfaceForRequest = Surface(surfaceTexture)
        surfaceRequest.provideSurface(
            surfaceForRequest,
            CameraXExecutors.a(),
            Consumer<SurfaceRequest.Result> {
                surfaceForRequest.release()
                surfaceTexture.release()
            })
    }

    /**
     * Serves as both a Guava Function and a datatransport Transformer: 7 and 8 turn an iterable or
     * a map's key set into an iterator, 10 and 16 delegate to static helpers, and every other kind
     * serializes a MessagingClientEventExtension to bytes.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            7 -> (input as Iterable<*>).iterator()
            8 -> (input as Map<*, *>).keys.iterator()
            9 -> {
                // Quotes the value unless it is a non-empty token
                var value = input as String
                // An empty string is always quoted, giving two quote characters. When quoting
                // applies, a"b becomes "a\"b", and the capacity of length plus 16 leaves room for
                // the quotes and a few escapes before the builder has to grow.
                if (!MediaType.g.n(value) || value.isEmpty()) {
                    val builder = StringBuilder(value.length + 16)
                    builder.append('"')
                    for (i in 0 until value.length) {
                        val charAt = value[i]
                        // Only carriage return, backslash and double quote get a preceding
                        // backslash; newline and every other character are copied as they are.
                        if (charAt == '\r' || charAt == '\\' || charAt == '"') {
                            builder.append('\\')
                        }
                        builder.append(charAt)
                    }
                    value = builder.append('"').toString()
                }
                value
            }

            10 -> ImmutableMultiset.j(input as Collection<*>)
            16 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
            else -> (input as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Absolute corner sizes are wrapped in a ClampedCornerSize; any other kind of size is returned
     * unchanged.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        return if (cornerSize is AbsoluteCornerSize)
            ClampedCornerSize(cornerSize.a)
        else
            cornerSize
    }

    /**
     * A null text counts as 0 characters.
     */
    override fun countLength(text: Editable?): Int {
        return text?.length ?: 0
    }

    override fun onSchedule(error: Exception?) {
    }

    /**
     * The argument must be a Context, or the cast throws ClassCastException; kinds 11, 12 and 13
     * pick c, b and d, and any other kind falls through to a.
     */
    override fun extract(context: Any?): String {
        val appContext = context as Context
        return when (kind) {
            11 -> FirebaseCommonRegistrar.c(appContext)
            12 -> FirebaseCommonRegistrar.b(appContext)
            13 -> FirebaseCommonRegistrar.d(appContext)
            else -> FirebaseCommonRegistrar.a(appContext)
        }
    }

    /**
     * Only a successful fetch copies the two URLs into DriverPreferences; on failure the values
     * stored earlier stay. Unlike SplashConfigListener, this path reads no maintenance flag and
     * starts no follow-up step.
     */
    override fun onComplete(partiallyCompletedTask: Task<Any?>) {
        if (partiallyCompletedTask.isSuccessful) {
            val fetchedRemoteConfigurationData = Firebase.remoteConfig
            val access_url_prod = fetchedRemoteConfigurationData.getString("access_url_prod")
            val driver_url_prod = fetchedRemoteConfigurationData.getString("driver_url_prod")
            DriverPreferences.accessUrl = access_url_prod
            DriverPreferences.setDriverUrl(driver_url_prod)
        }
    }

    /**
     * Every failure is passed unchanged to FirebaseCrashlytics.a.
     */
    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    override fun onFinished() {
        SamsungFingerprintModule.b()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    }

    /**
     * Every key is passed to ImmutableSortedMap.Builder.a, and kind plays no part.
     */
    override fun translate(key: Any?): Any? {
        return ImmutableSortedMap.Builder.a(key)
    }
}
