/*
 * Nullable latitude and longitude plus two text fields; equality compares all four.
 */
package nexus.driver.logic.model.bean.common

data class BeanCoordinate (
    var latitude: Double? = null,
    var longitude: Double? = null,
    var mainText: String? = null,
    var secondaryText: String? = null
)
