/*
 * Payment type with id, name and description, plus an optional card error object.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingPaymentType (var description: String? = null,
                                   var id: Int?= null,
                                   var name: String? = null,
                                   var card_error:BeanPaymentCardError? = null)
