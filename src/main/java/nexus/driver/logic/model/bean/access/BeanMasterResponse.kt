/*
 * Groups configuration entries, a BeanDriver and zone polygons; both lists, and each of their
 * elements, may be null.
 */
package nexus.driver.logic.model.bean.access

import nexus.driver.logic.model.bean.common.BeanDriver

data class BeanMasterResponse(

    var configuration: List<BeanConfiguration?>? = null,
    var driver: BeanDriver? = null,
    var zone_polygon: List<BeanZonePolygon?>? = null
)
