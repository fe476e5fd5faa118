/*
 * Holds an entrance's description and coordinates, each nullable and defaulting to null.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferEntrance  (
        var description: String? = null,
        var latitude: Double? = null,
        var longitude:kotlin.Double? = null


)
