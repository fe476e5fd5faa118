package com.cloud.driver.activity.vehicle.view.flow

/**
 * Where the vehicle screen was opened from: after login (ActMain opens next) or from the main
 * screen's profile. Passed as a Serializable extra under its simple name.
 */
enum class VehicleFlow {
    LOGIN,
    MAIN
}
