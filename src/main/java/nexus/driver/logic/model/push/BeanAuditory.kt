/*
 * Carries one audit log entry about a driver, vehicle and service; every field is nullable, and
 * only detail has a default, which is null.
 */
package nexus.driver.logic.model.push

data class BeanAuditory(
    val driver_id: String?, val vehicle_code: String?,
    val service_id: String?, val short_id: Int?,
    val type_log: String?, val detail: String? = null
) {

    /**
     * Most alert strings add an ALERT_ prefix to the entry name, while DRIVER_FAKE_GPS_ACTIVATE
     * and ASSIGNATION_ERRORS keep the name unchanged, so use alert rather than name when the text
     * is needed.
     */
    enum class TypeLog(val alert: String) {
        DRIVER_FAKE_GPS_ACTIVATE("DRIVER_FAKE_GPS_ACTIVATE"),
        ARRIVED_ASSIGNATION_MQTT("ALERT_ARRIVED_ASSIGNATION_MQTT"),
        ARRIVED_ASSIGNATION_FCM("ALERT_ARRIVED_ASSIGNATION_FCM"),
        ARRIVED_ASSIGNATION_HMS("ALERT_ARRIVED_ASSIGNATION_HMS"),
        ASSIGNATION_ERRORS("ASSIGNATION_ERRORS"),
        DRAWING_ASSIGNATION("ALERT_DRAWING_ASSIGNATION"),
        DRAWING_OVERLAY_ASSIGNATION("ALERT_DRAWING_OVERLAY_ASSIGNATION"),
        ACCEPT_ASSIGNATION("ALERT_ACCEPT_ASSIGNATION"),
        ACCEPT_AUTO_ASSIGNATION("ALERT_ACCEPT_AUTO_ASSIGNATION"),
        IGNORE_ASSIGNATION("ALERT_IGNORE_ASSIGNATION"),
        IGNORE_AUTO_ASSIGNATION("ALERT_IGNORE_AUTO_ASSIGNATION")
    }
}
