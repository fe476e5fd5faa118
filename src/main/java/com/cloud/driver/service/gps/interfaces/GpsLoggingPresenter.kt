/*
 * Receives a signal after each location is sent.
 */
package com.cloud.driver.service.gps.interfaces

interface GpsLoggingPresenter{
    fun refresh()
}
