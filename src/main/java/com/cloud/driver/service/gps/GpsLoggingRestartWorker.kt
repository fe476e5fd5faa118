/*
 * Restarts GPS logging when run by WorkManager after the service is destroyed. The run always
 * reports success.
 */
package com.cloud.driver.service.gps

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class GpsLoggingRestartWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        GpsLogging.start(applicationContext)
        return Result.success()
    }

    companion object
}
