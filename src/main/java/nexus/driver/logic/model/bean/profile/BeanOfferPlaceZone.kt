/*
 * Place zone pairing a description with an optional nested BeanOfferEntrance.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferPlaceZone (
        var description: String? = null,
        var entrance:BeanOfferEntrance? = null

)
