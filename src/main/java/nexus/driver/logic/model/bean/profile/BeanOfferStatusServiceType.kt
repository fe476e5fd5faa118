/*
 * Offer status service type with id, name, description and distanceNextState, all nullable.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferStatusServiceType(
    var description: String? = null,
    var distanceNextState: Int? = null,
    var id: Int? = null,
    var name: String? = null
)
