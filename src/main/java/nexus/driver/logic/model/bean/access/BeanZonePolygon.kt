/*
 * Zone with an id, a name, a center coordinate and a polyline_encoded string, all nullable.
 */
package nexus.driver.logic.model.bean.access

data class BeanZonePolygon(
    var center: BeanZoneCenter? = null,
    var name: String? = null,
    var polyline_encoded: String? = null,
    var id: Int? = null
)
