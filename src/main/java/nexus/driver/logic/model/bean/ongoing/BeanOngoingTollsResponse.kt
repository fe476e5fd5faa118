/*
 * Holds an integer id, a name and a Double price, each nullable and null until assigned.
 */
package nexus.driver.logic.model.bean.ongoing

data class BeanOngoingTollsResponse(
    var id: Int? = null,
    var name: String? = null,
    var price: Double? = null
)
