/*
 * Holds origin and destination BeanPriceInfo values, a distance string and a price, all nullable.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfilePriceResponse(
        var origin: BeanPriceInfo? = null,
        var destination: BeanPriceInfo? = null,
        var distance: String? = null,
        var price: Double? = null
)
