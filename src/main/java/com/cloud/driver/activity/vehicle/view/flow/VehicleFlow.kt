package com.cloud.driver.activity.vehicle.view.flow

/**
 * Where the vehicle screen was opened from: the login path (which goes on to the main screen once
 * a vehicle is assigned) or the main screen's profile (extra "VehicleFlow" = 1).
 */
enum class VehicleFlow {
    LOGIN,
    MAIN
}
