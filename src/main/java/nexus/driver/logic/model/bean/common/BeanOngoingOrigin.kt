/*
 * Origin address adding a reference and an optional place zone to BeanOngoingAddress.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingOrigin(var originReference: String? = null,
                             var placeZone: BeanOngoingPlaceZone? = null) : BeanOngoingAddress()
