// Stand-in for Firebase Remote Config (not served by the registry): only the members the app calls.
// The values come from the app's own setting, assets/remote_config.properties, which points the base
// URLs at the stand-in server on this machine; nothing is fetched from outside.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Properties
import pe.com.dorravio.NexApplication

class FirebaseRemoteConfig private constructor() {

    private val values: Properties by lazy {
        Properties().apply { NexApplication.getInstance().assets.open(SETTING).use { load(it) } }
    }

    /** The values are on the device already: activation always succeeds. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getString(key: String): String = values.getProperty(key, "")

    fun getBoolean(key: String): Boolean = getString(key).let { it == "true" || it == "1" }

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        const val SETTING = "remote_config.properties"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
    }
}
