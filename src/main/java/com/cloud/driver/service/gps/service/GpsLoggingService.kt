/*
 * Runs GPS tracking as a foreground service. onCreate posts the notification and starts the
 * location manager. onDestroy stops tracking and, unless DriverPreferences records an intended
 * stop, schedules GpsLoggingRestartWorker, which calls GpsLogging.start again. Notification
 * updates come through the presenter and reuse the same notification id, so each update replaces
 * the previous one.
 */
package com.cloud.driver.service.gps.service

import android.app.Service
import android.content.Intent
import android.provider.Settings
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.gps.GpsServiceFactory
import com.cloud.driver.service.gps.GpsLoggingRestartWorker
import com.cloud.driver.service.gps.interfaces.GpsLoggingView
import com.cloud.driver.service.gps.presenter.GpsLoggingPresenterImpl
import com.cloud.driver.util.UtilNotification
import com.cloud.driver.windows.status.WindowStatus
import java.util.Collections
import java.util.concurrent.TimeUnit
import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.gps.location.LocationManager
import pe.com.dorravio.service.NXService
import pe.com.dorravio.utils.date.NXDateTime

/**
 * Foreground service that keeps GPS location tracking running.
 */
class GpsLoggingService : NXService(), GpsLoggingView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The factory returns an untyped instance, so the cast fails at first use if it gives a
     * different type.
     */
    private val locationManager: LocationManager by lazy { GpsServiceFactory(this, GpsServiceFactory.GPS_MANAGER)() as LocationManager }
    val presenter = lazy { GpsServiceFactory(this, GpsServiceFactory.GPS_SERVICE)() as GpsLoggingPresenterImpl }

    override fun updateNotification() {
        // For example, this shows the send label followed by " : 2024-01-05 10:30:00", which is
        // the time of the latest send.
        val mainText = "${getString(R.string.str_gps_send)} : ${NXDateTime.getDateTimeNow("yyyy-MM-dd HH:mm:ss")}"
        NexApplication.getInstance()
        val notification = UtilNotification.buildGpsNotification(this, mainText)
        // Calling startForeground again with the same id replaces the existing notification rather
        // than adding another.
        startForeground(123456, notification)
    }

    fun showStatusWindow() {
        // The status window opens only with overlay permission and a current NexusDao service.
        // Otherwise nothing happens.
        if (Settings.canDrawOverlays(applicationContext)) {
            if (NexusDao.service == null) {
                return
            }
            applicationContext.startService(Intent(applicationContext, WindowStatus::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        NexApplication.getInstance()
        val mainText = "${getString(R.string.str_gps_start)} : -"
        val notification = UtilNotification.buildGpsNotification(this, mainText)
        startForeground(123456, notification)
        locationManager.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.stop()

        val gpsServiceStop = DriverPreferences.getGpsServiceStop()
        
        // Schedule a restart unless the service was stopped on purpose
        if (gpsServiceStop != true) {
            val commandWorkRequest = OneTimeWorkRequest.Builder(GpsLoggingRestartWorker::class.java).setInitialDelay(5, TimeUnit.SECONDS).build()
            val workManager = WorkManagerImpl.getInstance(this)
            workManager.enqueue(Collections.singletonList(commandWorkRequest))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it kills the process.
        return Service.START_STICKY
    }
}
