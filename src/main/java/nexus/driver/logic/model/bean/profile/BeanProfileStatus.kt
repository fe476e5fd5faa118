/*
 * Holds optional code, reason and time strings, each null by default.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfileStatus(
        var code: String? = null,
        var reason: String? = null,
        var time: String? = null
)
