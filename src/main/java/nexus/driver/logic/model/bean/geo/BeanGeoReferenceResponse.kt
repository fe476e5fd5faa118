/*
 * Mutable holder pairing a nullable flag, defaulting to false, with an optional coordinate that
 * defaults to null.
 */
package nexus.driver.logic.model.bean.geo

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanGeoReferenceResponse(
    var containsCoordinate: Boolean? = false,
    var coordinate: BeanCoordinate? = null
)
