/*
 * Pairs a status id with its name, defaulting to zero and empty.
 */
package nexus.driver.logic.model.push

data class BeanPushStatus (
    var statusId: Int? = 0,
    var statusName: String? = ""
)
