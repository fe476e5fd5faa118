package com.cloud.driver.activity.main.view.dialog

/**
 * The three shift states of DialogState; status is the id MainPresenterImpl.sendDriverStatus
 * takes (16 free, 17 busy, 15 end).
 */
enum class TripState(val status: Int) {
    STATE_FREE(16),
    STATE_BUSY(17),
    STATE_END(15)
}
