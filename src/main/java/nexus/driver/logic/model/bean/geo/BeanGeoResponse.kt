/*
 * Mutable holder for one geo result: display texts, provider, reference id, establishment flag and
 * an optional coordinate, all nullable; the flags default to false and the rest to null.
 */
package nexus.driver.logic.model.bean.geo

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanGeoResponse(
    var containsCoordinate: Boolean? = false,
    var coordinate: BeanCoordinate? = null,
    var isEstablishment: Boolean? = false,
    var mainText: String? = null,
    var provider: String? = null,
    var referenceId: String? = null,
    var secondaryText: String? = null
)
