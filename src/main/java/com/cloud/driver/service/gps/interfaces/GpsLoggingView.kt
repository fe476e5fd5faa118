/*
 * Refreshes the service's foreground notification.
 */
package com.cloud.driver.service.gps.interfaces

interface GpsLoggingView {
    fun updateNotification()
}
