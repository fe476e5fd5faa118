package com.cloud.driver.activity.service.view

/**
 * The extras of a service whose amount the driver enters; each is the ServiceDetailClickListener
 * kind that opens its dialog.
 */
object ServiceDetailManager {
    const val SERVICE_TOLL = 2
    const val SERVICE_PARKING = 3
    const val SERVICE_EXTRA = 4
    const val SERVICE_STANDBY = 5
    const val SERVICE_DETOUR = 6
}
