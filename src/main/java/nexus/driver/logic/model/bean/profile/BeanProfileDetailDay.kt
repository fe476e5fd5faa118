/*
 * Pairs an optional day string with its totalGain, and both default to null.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfileDetailDay(
        var day: String? = null,
        var totalGain: Double? = null
)
