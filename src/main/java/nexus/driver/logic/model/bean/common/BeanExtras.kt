/*
 * Five nullable Double totals; a missing total stays null rather than zero.
 */
package nexus.driver.logic.model.bean.common

data class BeanExtras(
    var total_parking: Double? = null,
    var total_toll: Double? = null,
    var total_extra: Double? = null,
    var total_wait: Double? = null,
    var total_deviation: Double? = null
)
