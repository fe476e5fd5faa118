// Stand-in for Firebase Messaging's token calls (the token needs Google's servers, which can't be
// reached here): the members the app calls, with a token made on this device, kept until deleted.
// It replaces the published class of the same name; receiving messages stays with the published
// FirebaseMessagingService.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import pe.com.dorravio.NexApplication

class FirebaseMessaging private constructor() {

    private val store get() = NexApplication.getInstance().getSharedPreferences("fcm_token", Context.MODE_PRIVATE)

    /** This installation's push token; a new one after deleteToken. */
    val token: Task<String>
        get() = Tasks.forResult(store.getString(KEY, null) ?: UUID.randomUUID().toString().also { store.edit().putString(KEY, it).apply() })

    fun deleteToken(): Task<Void> {
        store.edit().remove(KEY).apply()
        return Tasks.forResult(null)
    }

    companion object {
        private const val KEY = "token"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
