package nexus.driver.logic.model.bean.common

/**
 * Bean payment card error Model
 */
data class BeanPaymentCardError(var code: String? = null,
                                var details: String? = null)
