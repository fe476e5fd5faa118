/*
 * Runs one deferred operation chosen by kind, casting the four stored Any arguments to the types
 * that branch needs, so each kind relies on the caller packing its arguments in a fixed order.
 * Kind 0 translates text: a local lookup first, then up to two remote translation endpoints, then
 * the original text, caching real translations in preferences before handing the result to a
 * TranslateResult. Kinds 1 to 7 forward their arguments to camera, surface-processor,
 * work-scheduling, metadata, MQTT reconnect and fingerprint calls, and any other kind schedules a
 * transport event on a registered backend. A wrongly typed argument fails with ClassCastException
 * inside run.
 */
package app.dispatch2

import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.e
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import app.dispatch.TaggedRunnable
import com.cloud.driver.activity.photo.view.TakePhotoCallback
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.hivemq.client.internal.mqtt.MqttClientConfig
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow
import com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector
import dev.tornelor.biometric.compat.engine.core.interfaces.AuthenticationListener
import dev.tornelor.biometric.compat.engine.internal.fingerprint.SamsungFingerprintModule
import dev.tornelor.biometric.compat.engine.internal.fingerprint.`SamsungFingerprintModule$authenticate$1$callback$1`
import dev.tornelor.common.logging.LogCat
import dev.tornelor.common.misc.ExecutorHelper
import dev.tornelor.common.network.Connection
import dev.tornelor.common.network.NetworkApi
import dev.tornelor.common.storage.SharedPreferenceProvider
import dev.tornelor.common.translate.LocalizationHelper
import dev.tornelor.common.translate.TranslateResult
import io.netty.channel.EventLoop
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONObject

// Runs one of several deferred tasks, selected by kind, on the captured arguments.
class TaskRunner(
    val first: Any, val second: Any, val third: Any, val fourth: Any, val kind: Int
) : Runnable {
    /**
     * Takes the string before the map but stores the map in second and the string in third,
     * matching the casts in kind 5, and fixes kind at 5.
     */
    constructor(
        first: UserMetadata, third: String, second: Map<*, *>, fourth: List<*>
    ) : this(first, second, third, fourth, 5)

    override fun run() {
        when (kind) {
            0 -> {
                val from = first as Locale
                val to = second as Locale
                val text: String = third as String
                // A non-null value here skips both remote attempts and the caching step and goes
                // straight to delivery.
                var result = LocalizationHelper.f(from, to, text)
                if (result == null) {
                    // Each remote attempt runs only when Connection.a() returns true; otherwise
                    // result stays null and control falls to the next attempt or to the original
                    // text.
                    if (Connection.a()) {
                        result = try {
                            // Newlines become a literal backslash-n before URL encoding and are
                            // turned back after parsing, so multi-line text survives the request;
                            // only the language part of each Locale is sent, e.g. en for en_US.
                            val urlStr =
                                "https://translate.googleapis.com/translate_a/single?client=gtx&sl=${from.language}&tl=${to.language}&dt=t&q=${
                                    URLEncoder.encode(text.replace("\n", "\\n"), "UTF-8")
                                }&ie=UTF-8&oe=UTF-8"
                            val inputStream = LocalizationHelper.d(urlStr, to)
                            val output = ByteArrayOutputStream()
                            inputStream.use { NetworkApi.b(it, output) }
                            // The body is decoded as UTF-8 and read as nested JSON arrays whose
                            // element [0][0][0] holds the translation; a body of another shape
                            // throws and lands in the catch.
                            String(
                                output.toByteArray(), charset = Charset.forName("UTF-8")
                            ).let { body ->
                                (JSONArray(body).getJSONArray(0).getJSONArray(0).getString(0)
                                    .toString().replace("\\n", "\n").trim().let {
                                    // A blank translation becomes null so the next source is still
                                    // tried.
                                    it.ifEmpty { null }
                                })
                            }
                        } catch (t: Throwable) {
                            // Any failure, network or JSON, is logged and treated as no result.
                            LogCat.e(t, "LocalizationHelper")
                            null
                        }
                    }
                    if (result == null) {
                        if (Connection.a()) {
                            result = try {
                                val urlStr =
                                    "https://clients5.google.com/translate_a/t?client=dict-chrome-ex&sl=${from.language}&tl=${to.language}&dt=t&q=${
                                        URLEncoder.encode(
                                            text, "UTF-8"
                                        )
                                    }&ie=UTF-8&oe=UTF-8"
                                val inputStream = LocalizationHelper.d(urlStr, to)
                                val output = ByteArrayOutputStream()
                                inputStream.use { NetworkApi.b(it, output) }
                                // This endpoint's reply is read as a JSON array whose first
                                // element is taken as the translation.
                                String(
                                    output.toByteArray(), charset = Charset.forName("UTF-8")
                                ).let { body ->
                                    var translated = JSONArray(body).get(0).toString()
                                    // Joins format placeholders that came back split, e.g. "%0 $ s"
                                    var n = 0
                                    // Indices are checked from 0 upward: with "%0 $ s" and "%1 $
                                    // s" both become "%0$s" and "%1$s", and the loop ends at the
                                    // first index that has no split form, here 2.
                                    while (translated.contains("%" + n + " $ s")) {
                                        translated = translated.replace(
                                            "%" + n + " $ s",
                                            "%" + n + "\$s"
                                        )
                                        // Stops before n could step past Int.MAX_VALUE.
                                        if (n == Int.MAX_VALUE) {
                                            break
                                        }
                                        n++
                                    }
                                    translated.trim().let {
                                        it.ifEmpty { null }
                                    }
                                }
                            } catch (t: Throwable) {
                                LogCat.e(t, "LocalizationHelper")
                                null
                            }
                        }
                    }
                    // When every source fails the untranslated text is used, which the check below
                    // keeps out of the cache.
                    if (result == null) {
                        result = text
                    }
                    // Caches only a real translation: the languages differ, both strings are
                    // non-blank and the result differs from the input.
                    if (from.language != to.language && text.trim().isNotEmpty() && result.trim()
                            .isNotEmpty() && text != result
                    ) {
                        SharedPreferenceProvider.a("LocalizationHelperV3")
                            .let { sharedPreferences ->
                                HashSet(
                                    sharedPreferences.getStringSet(
                                        from.language + ">>" + to.language, emptySet()
                                    ) ?: emptySet()
                                ).apply {
                                    // The stored set is copied into a new HashSet before adding,
                                    // since Android does not allow changing the set returned by
                                    // getStringSet; entries sit under a key such as "en>>de", each
                                    // a one-pair JSON object string like {"Hello":"Hallo"}, so an
                                    // identical pair is not added twice, and apply() writes the
                                    // set back without blocking.
                                    add(
                                        JSONObject().also { o ->
                                            o.put(
                                                text,
                                                result
                                            )
                                        }.toString()
                                    )
                                }
                                    .let { set ->
                                        sharedPreferences.edit()
                                            .putStringSet(from.language + ">>" + to.language, set)
                                            .apply()
                                    }
                            }
                    }
                }
                // Runs for every outcome of kind 0, passing the lookup result, a translation or
                // the original text to the TranslateResult through ExecutorHelper.b.
                ExecutorHelper.b(TaggedRunnable(fourth as TranslateResult, result ?: text))
            }

            // Hands the output options, executor and callback straight to CameraX takePicture,
            // which saves the photo and reports to the callback on that executor.
            1 -> {
                (first as ImageCapture).takePicture(
                    second as ImageCapture.OutputFileOptions,
                    third as Executor,
                    fourth as TakePhotoCallback
                )
            }

            2 -> {
                first as DefaultSurfaceProcessor
                try {
                    // The completer's future succeeds with null when the call returns; only a
                    // RuntimeException goes to setException, and any other throwable leaves run.
                    first.a.e(
                        second as DynamicRange,
                        third as Map<DynamicRange, DynamicRange>
                    )
                    (fourth as CallbackToFutureAdapter.Completer<Void?>).set(null)
                } catch (e: RuntimeException) {
                    (fourth as CallbackToFutureAdapter.Completer<Void?>).setException(e)
                }
            }

            3 -> {
                first as DualSurfaceProcessor
                // Same steps as kind 2, for a DualSurfaceProcessor.
                try {
                    first.a.e(
                        second as DynamicRange,
                        third as Map<DynamicRange, DynamicRange>
                    )
                    (fourth as CallbackToFutureAdapter.Completer<Void?>).set(null)
                } catch (e: RuntimeException) {
                    (fourth as CallbackToFutureAdapter.Completer<Void?>).setException(e)
                }
            }

            4 -> {
                first as List<Scheduler>
                // Cancels the work spec id on every scheduler before Schedulers.schedule runs over
                // the same list with the configuration and database; a scheduler that throws on
                // cancel ends the loop and the schedule call never runs.
                first.forEach { scheduler: Scheduler ->
                    scheduler.cancel(
                        (second as WorkGenerationalId).workSpecId
                    )
                }
                Schedulers.schedule(third as Configuration, (fourth as WorkDatabase), first)
            }

            // Arguments go out in the order first, third, second, fourth, which restores the
            // secondary constructor's order.
            5 -> UserMetadata.c(
                first as UserMetadata,
                third as String,
                second as Map<*, *>,
                fourth as List<*>
            )


            6 -> {
                val reconnector = first as MqttClientReconnector
                // reconnector.e() runs before the completion action is built and attached.
                reconnector.e()
                // The future is already complete, so whenComplete runs the action at once on this
                // thread with a null result and no error.
                CompletableFuture.completedFuture<Any?>(null)
                    .whenComplete(
                        com.hivemq.client.internal.mqtt.handler.connect.a(
                            reconnector, second as MqttClientConfig, (third as MqttConnAckFlow), fourth as EventLoop
                        )
                    )
            }

            // Passes all four arguments, in stored order, to the static a of the callback class.
            7 -> `SamsungFingerprintModule$authenticate$1$callback$1`.a(
                first as CancellationSignal,
                second as `SamsungFingerprintModule$authenticate$1$callback$1`,
                third as AuthenticationListener,
                fourth as SamsungFingerprintModule
            )

            else -> (first as DefaultScheduler).let { scheduler: DefaultScheduler ->
                try {
                    (scheduler.c.get(
                        (second as TransportContext).backendName
                    )
                        .let { backend ->
                            if (backend == null) {
                                ("Transport backend '" + ((second as TransportContext).backendName) + "' is not registered").also { it ->
                                    DefaultScheduler.f.warning(
                                        it
                                    )
                                    (third as TransportScheduleCallback).onSchedule(
                                        IllegalArgumentException(
                                            it
                                        )
                                    )
                                }
                            } else {
                                // Any other kind looks up the backend by the context's backend
                                // name; an unknown name logs a warning and reports an
                                // IllegalArgumentException such as "Transport backend 'x' is not
                                // registered" to the callback. A known backend decorates the
                                // event, a task built by e(7, scheduler, context, decorated event)
                                // is handed to scheduler.e.b, and the callback then gets null.
                                scheduler.e.b(
                                    e(
                                        7, scheduler, second as TransportContext, backend.decorate(
                                            fourth as EventInternal
                                        )
                                    )
                                )
                                (third as TransportScheduleCallback).onSchedule(null)
                            }
                        })
                } catch (e: Exception) {
                    // Any Exception from the lookup, decoration or hand-off is logged with its
                    // message and passed to the callback instead.
                    DefaultScheduler.f.warning("Error scheduling event " + e.message)
                    (third as TransportScheduleCallback).onSchedule(e)
                }
            }
        }
    }
}
