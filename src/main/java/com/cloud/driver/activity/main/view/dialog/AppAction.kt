package com.cloud.driver.activity.main.view.dialog

/**
 * What a main-screen dialog reports back to the MainViewAction it was built with.
 */
enum class AppAction {
    SOS,
    VEHICLE_ACTION
}
