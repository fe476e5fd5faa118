/*
 * Writes log values to Firebase Realtime Database under a path made of the app version, the day,
 * the device model and the Android ID. Device details are read once, lazily, and stored under a
 * -DeviceDetails child. Each value goes under a child named by time of day and tag. Keys lose the
 * characters the database forbids.
 */
package pe.com.dorravio.log

import android.provider.Settings
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pe.com.dorravio.NexApplication

internal object LoggerFirebase {

   private val deviceDetails: DeviceDetails? by lazy {
       val app = NexApplication.getInstance()
       val info = app.packageManager.getPackageInfo(app.packageName, 0)
       // Empty strings stand in when ANDROID_ID or versionName is null.
       DeviceDetails(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "", info.versionName ?: "", info.versionCode)
   }

    /**
     * Lets Java call LoggerFirebase.getInstance() statically; it returns this same object.
     */
    @JvmStatic
    fun getInstance() = this

    /**
     *
     * @param tag represent the title of the log
     */
    fun log(tag: String, remoteLog: Any?) {

        deviceDetails?.let { mDeviceDetails ->
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Keys look like 14:03:07:125 - GPS, so two calls with the same tag in one millisecond
            // overwrite each other.
            val hour = SimpleDateFormat("HH:mm:ss:SSS", Locale.ENGLISH)

            val dateFormatted = date.format(
                    Date(System.currentTimeMillis())
            )
            val log = hour.format(
                    Date(System.currentTimeMillis())
            ) + " - " + tag
            
            // With versionName 1.2.0 and code 12 the first segment becomes 120(12), followed by
            // the day and a "model - deviceId" segment.
            val path = (mDeviceDetails.appVersionName + "(" + mDeviceDetails.appVersionCode + ")")
                    .replace(".", "")
                    .replace(" ", "") + "/" + dateFormatted + "/" + mDeviceDetails.model.let {
                return@let it + " - " + mDeviceDetails.deviceId
            }

            // Only getReference runs inside the catch; anything thrown by the writes in onSuccess
            // is not caught here.
            kotlin.runCatching {

                Firebase.database.getReference(
                        path.replace(".", "")
                                .replace("#", "")
                                .replace("$", "")
                                .replace("[", "")
                                .replace("]", "")
                )

            }.onSuccess { reference ->

                reference.updateChildren(
                        mapOf(
                                "-DeviceDetails" to deviceDetails
                        )
                )

                // updateChildren above rewrites only the -DeviceDetails key, so earlier log
                // children under the same path stay in place.
                reference.child(
                        log.replace(".", "")
                                .replace("#", "")
                                .replace("$", "")
                                .replace("[", "")
                                .replace("]", "")
                ).setValue(remoteLog)

            }.onFailure {

                it.printStackTrace()

            }
        }
    }
}
