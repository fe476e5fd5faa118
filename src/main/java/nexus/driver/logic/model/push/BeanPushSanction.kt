/*
 * Push sanction details: code, end value and reason, all defaulting to empty strings.
 */
package nexus.driver.logic.model.push

data class BeanPushSanction(
    var sanctionCode: String? = "",
    var sanctionEnd: String? = "",
    var reason: String? = ""
)
