/*
 * Destination stop adding a reference, price and completion flag, which starts false, to
 * BeanOngoingAddress.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingDestination(var destinationReference: String? = null,
                                  var isComplete: Boolean? = false,
                                  var price: Double? = null) : BeanOngoingAddress()
