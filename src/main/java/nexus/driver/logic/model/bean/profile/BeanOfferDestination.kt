/*
 * Mutable destination record extending BeanOfferAddress; isComplete defaults to false, not null.
 */
package nexus.driver.logic.model.bean.profile

/**
 * Generated equals, hashCode and copy cover only these three properties, not inherited ones.
 */
data class BeanOfferDestination (
        var destinationReference: String? = null,
        var isComplete: Boolean? = false,
        var price: Double? = null

): BeanOfferAddress()
