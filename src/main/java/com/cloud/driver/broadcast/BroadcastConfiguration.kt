/*
 * Applies configuration pushes according to their action. CONFIGURATION_PARAM parses the value as
 * a string-to-string JSON map and stores one entry through NexusDao. UPDATE_NEW_VERSION fetches
 * and activates Firebase Remote Config, then hands the result to UpdateCheckListener along with
 * this receiver, the context, the intent and the push. UPDATE_URL only triggers a fetch and
 * activate, and any other action is ignored.
 */
package com.cloud.driver.broadcast

import android.content.Context
import android.content.Intent
import com.cloud.driver.broadcast.interfaces.BroadcastConfigurationPresenter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import pe.com.dorravio.bean.BeanMapper
import app.update.UpdateCheckListener
import timber.log.Timber

class BroadcastConfiguration : BroadcastBase(), BroadcastConfigurationPresenter {

    override fun handleIntent(context: Context, intent: Intent) {
        Timber.d("initBroadcast")

        val push = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush? ?: return

        when (push.action) {
            "CONFIGURATION_PARAM" -> {

                Timber.d("presUpdateNewVersion: ${BeanMapper.toJson(push)}")

                // The anonymous TypeToken subclass keeps the generic map type so Gson can build
                // the matching adapter.
                val tokenType = object : TypeToken<Map<String?, String?>?>() {}

                val map = Gson().getAdapter(tokenType).fromJson(push.value)

                // Only the first entry of the pushed map is stored
                map?.toList()?.firstOrNull()?.let {

                    val configuration = RoomConfiguration()
                    // A null key is stored as an empty code.
                    configuration.code = it.first ?: ""
                    configuration.value = it.second

                    NexusDao.updateConfiguration(configuration)
                }
            }
            "UPDATE_NEW_VERSION" -> {
                Timber.d("presUpdateNewVersion: ${BeanMapper.toJson(push)}")
                val remoteConfig = Firebase.remoteConfig

                // The listener is called once the asynchronous fetch and activate completes,
                // whether it succeeded or failed.
                remoteConfig.fetchAndActivate().addOnCompleteListener(UpdateCheckListener(this, context, intent, push))
            }

            "UPDATE_URL" -> {

                Timber.d("presUpdateUrl: ${BeanMapper.toJson(push)}")

                val remoteConfig = Firebase.remoteConfig
                remoteConfig.fetchAndActivate().addOnCompleteListener(OnCompleteListener {
                })
            }

            else -> Unit
        }
    }

    companion object {
        const val ZERO = 0
    }
}
