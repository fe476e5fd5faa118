/*
 * Holds eight Boolean flags that a caller sets to show or hide separate elements. Each flag starts
 * false, so an element stays off until it is set to true. Serializable lets the whole set travel
 * as one object.
 */
package nexus.driver.logic.model.push

import java.io.Serializable

/**
 *  Configuración de visibilidad de los elementos de la notificación de servicio del conductor.
 */
class ViewConfiguration : Serializable {
    var DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_ORIGIN: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_DESTINATION: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_COMPANY_NAME: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_CLIENT_NAME: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_ETA: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT: Boolean = false
    var DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT: Boolean = false
}
