/*
 * Open mutable address bean that subclasses can extend.
 */
package nexus.driver.logic.model.bean.common

open class BeanOngoingAddress {
    var contacts: List<BeanOngoingContact>? = null
    var id: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var mainText: String? = null
    var secondaryText: String? = null
    var shortId: Int? = null
    /**
     * Unlike the other fields, onRoute defaults to false, though null is still allowed.
     */
    var onRoute: Boolean? = false
}
