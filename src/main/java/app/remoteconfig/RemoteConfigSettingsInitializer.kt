/*
 * Configures Firebase Remote Config so that fetches happen at most once every 60 seconds.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.run {
            minimumFetchIntervalInSeconds = 60L
        }
    }
}
