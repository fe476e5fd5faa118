/*
 * Starts the splash network steps: Remote Config fetch, push-token device registration,
 * server-time fetch and master-data download. Each step launches an asynchronous task and returns
 * at once. Results arrive in SplashConfigListener or the HTTP classes, tagged by a process
 * constant. The lazily created interactor supplies the connection for each HTTP request, and the
 * URLs are read from DriverPreferences at call time.
 */
package com.cloud.driver.activity.splash.presenter

import android.content.Context
import com.cloud.driver.activity.base.MasterPresenter
import com.cloud.driver.activity.splash.interactor.SplashInteractor
import com.cloud.driver.activity.splash.interfaces.SplashPresenter
import com.cloud.driver.activity.splash.interfaces.SplashView
import app.splash.SplashConfigListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpDownloadMaster
import nexus.driver.logic.net.http.time.HttpServerTime
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class SplashPresenterImpl(
    internal val context: Context,
    internal val view: SplashView,
    connection: IConnection
) :
    SplashPresenter, MasterPresenter {

    /**
     * Lazy, so SplashInteractor receives this only after the presenter is fully constructed; the
     * first read of interactor creates it.
     */
    private val interactorLazy: Lazy<SplashInteractor> =
        lazy { SplashInteractor(this, connection) }

    internal val interactor: SplashInteractor get() = interactorLazy.value

    fun fetchServerTime() {
        HttpServerTime(
            DriverPreferences.driverUrl ?: "",
            interactor.connection,
            ProcessHTTP.TimeHTTP.PROCESS_SERVER_TIME
        ).execute()
    }

    fun downloadMaster() {
        HttpDownloadMaster(
            DriverPreferences.accessUrl ?: "",
            interactor.iConnection,
            ProcessHTTP.AccessHTTP.PROCESS_DOWNLOAD_MASTER,
            NexApplication.getInstance().getString(R.string.str_connecting),
            false
        ).execute(NexusDao.driver?.id ?: "")
    }

    /** Remote Config first: it stores the base URLs, then the device is registered (SplashConfigListener). */
    fun fetchRemoteConfig() {
        Firebase.remoteConfig.apply {
            // Inside apply, this is the Remote Config instance, hence the qualified
            // this@SplashPresenterImpl passed to the listener.
            fetchAndActivate().addOnCompleteListener(SplashConfigListener(this@SplashPresenterImpl, 0))
        }
    }

    /** Registers the device, or updates it, with the push token. */
    fun registerDevice() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(SplashConfigListener(this, 1))
    }
}
