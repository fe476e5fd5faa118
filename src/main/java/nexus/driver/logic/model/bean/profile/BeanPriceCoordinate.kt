/*
 * Latitude and longitude pair, each nullable and null by default.
 */
package nexus.driver.logic.model.bean.profile

data class BeanPriceCoordinate (
    var lat:Double? = null,
    var lon:Double? = null
)
