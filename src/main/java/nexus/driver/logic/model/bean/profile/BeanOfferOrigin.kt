/*
 * Origin record extending BeanOfferAddress, with an optional reference and nested place zone.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferOrigin (
        var originReference: String? = null,
        var placeZone:BeanOfferPlaceZone? = null

): BeanOfferAddress()
