/*
 * Job that MqttService.onDestroy enqueues to restart the service through Mqtt.start. It always
 * reports success because that call catches its own errors.
 */
package com.cloud.driver.service.mqtt

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class MqttRestartWorker(context: Context, params: WorkerParameters)
    : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Mqtt.start(applicationContext)
        return Result.success()
    }
}
