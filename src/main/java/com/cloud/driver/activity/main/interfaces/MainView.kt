/*
 * Callbacks the main screen provides: service and route display, status and notice updates,
 * loading, offline, retry and progress states, photo prompts for a target status, and button
 * enabling.
 */
package com.cloud.driver.activity.main.interfaces

import nexus.driver.logic.model.room.entity.service.RoomService

interface MainView{
    fun showSuccess()
    fun showError()
    fun showNoService()
    fun showService(ongoingService: RoomService)
    fun showStatus(status: Int)
    fun showLoading()
    fun showOffline()
    fun showRetry()
    fun showRoute(ongoingService: RoomService)
    fun clearMap()
    fun showProgress()
    fun hideProgress()
    fun showCapturePhoto(status : Int)
    fun hideDialog()
    fun setButtonEnabled(enabled: Boolean)
    fun showStatusNotice()
}
