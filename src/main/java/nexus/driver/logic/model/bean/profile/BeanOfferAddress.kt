/*
 * Open, mutable holder for an offer address with coordinates, display texts, contacts and zone.
 */
package nexus.driver.logic.model.bean.profile

open class BeanOfferAddress {

    var contacts: List<BeanOfferContact>? = null
    var id: String? = null

    var latitude: Double? = null

    var longitude: Double? = null

    var mainText: String? = null

    /**
     * Unlike the other fields, this nullable flag starts as false, not null.
     */
    var onRoute: Boolean? = false

    var secondaryText: String? = null

    var zone: BeanOfferZone? = null
}
