/*
 * Callbacks the start screen handles: progress, a possibly null service, and errors.
 */
package com.cloud.driver.activity.summary.start.interfaces

import nexus.driver.logic.model.room.entity.service.RoomService

interface SummaryStartView {
    fun showProgress()
    fun hideProgress()
    fun showService(service: RoomService?)
    fun showError()
}
