/*
 * Latitude and longitude pair, each nullable with a null default.
 */
package nexus.driver.logic.model.bean.access

data class BeanZoneCenter(
    var lat: Double? = null,
    var lon: Double? = null
)
