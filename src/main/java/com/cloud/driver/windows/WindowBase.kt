package com.cloud.driver.windows

import android.app.Service
import android.content.Intent
import android.os.IBinder
import nexus.driver.logic.R

/**
 * Base of the overlay window services. Every start hands its intent to handleIntent; nothing binds
 * to them, and a killed window is not recreated.
 */
open class WindowBase : Service() {

    open fun handleIntent(intent: Intent?) = Unit

    override fun onCreate() {
        super.onCreate()
        // The windows inflate Material views, which need the app's theme; a service starts with the
        // platform's.
        setTheme(R.style.ThemeCore)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        return START_NOT_STICKY
    }
}
