/*
 * Push address with text, zone and coordinates, defaulting to empty strings and 0.0.
 */
package nexus.driver.logic.model.push

data class BeanPushDirection(
    var addressMainText: String? = "",
    var addressSecondaryText: String? = "",
    var addressZone: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
)
