/*
 * Polls the server for the state of the stored ongoing service while a service id exists. A start
 * command reads the id from NexusDao and posts pollRunnable on the main-thread handler; each run
 * sends an async HttpAsyncServiceOngoing request and reschedules itself at the pull interval.
 * Replies come back through subHttpResponse, which saves the returned BeanOngoing or, for certain
 * error codes, deletes the stored device and removes the pending poll.
 */
package com.cloud.driver.service.ongoing.service

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.cloud.driver.service.ongoing.interfaces.OngoingView
import com.cloud.driver.service.ongoing.presenter.OngoingPresenterImpl
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAsyncServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.service.NXService
import timber.log.Timber

class OngoingService : NXService(), OngoingView {

    // MARK: - Logic Variables

    private var handler: Handler = Handler(Looper.getMainLooper())
    private var serviceId: String = ""
    /**
     * Created on the first poll; the service itself is passed as context, view and connection.
     */
    private val presenter by lazy { OngoingPresenterImpl(this, this, this) }

    // MARK: - OnBind

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        handler.removeCallbacks(pollRunnable)
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let { action ->
            when (action) {
                ".ACTION_START" -> {
                    // The id is read once per start; later setService results from the poll do not
                    // change it.
                    serviceId = NexusDao.getService()?.id ?: ""
                    if (serviceId.isNotEmpty()) {
                        // A start while polling restarts the one loop rather than adding another.
                        handler.removeCallbacks(pollRunnable)
                        handler.post(pollRunnable)
                    } else {
                        // With no stored service, this removes any pending poll and runs the base
                        // teardown; no polling starts.
                        onDestroy()
                    }
                }
                else -> {
                    Timber.w("Service received unknown action")
                }
            }
        }

        // == NXService.START_STICKY
        return START_STICKY
    }

    // Requests the ongoing service state at the configured interval
    private val pollRunnable = object : Runnable {
        override fun run() {
            if (serviceId.isNotEmpty()) {
                val interactor = presenter.interactor
                val token = DriverPreferences.driverUrl ?: ""
                // driverUrl is sent as the request token.
                HttpAsyncServiceOngoing(interactor.context, token, interactor.iConnection).execute(serviceId)
            }

            // The pull time is in seconds; for example, 15 gives 15000 ms between requests.
            handler.postDelayed(this, Parameters.getPullServiceTime() * 1000L)
        }
    }

    // MARK: - HTTP Response

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        when (nxConnectionObject.resultID) {
            NXConnectionUtil.SERVER_OK -> {
                if (processID == ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE) {
                    // Only the ongoing-service process id is handled; other successful replies are
                    // ignored.
                    val ongoing = nxConnectionObject.objectResponse as BeanOngoing
                    NexusDao.setService(ongoing)
                }
            }
            else -> {
                // These error codes clear the stored device and stop polling
                when ((nxConnectionObject.objectResponse as BeanConnection?)?.code) {
                    // Any other error code, or a null response, leaves polling running.
                    1000002, 1000004, 1000006, 1000007 -> {
                        NexusDao.deleteDevice()
                        onDestroy()
                    }
                }
            }
        }
    }

    companion object

}
