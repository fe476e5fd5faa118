/*
 * Screen callbacks for showing a loaded service or an error.
 */
package com.cloud.driver.activity.summary.end.interfaces

import nexus.driver.logic.model.room.entity.service.RoomService

interface SummaryEndView {

    fun showService(service: RoomService)

    fun showError()
}
