package nexus.driver.logic.model.bean.common

/**
 * Bean promos Model
 */
data class BeanOngoingPromo(
    var id: String? = null,
    var type_discount: String? = null,
    var value_discount: Double? = null,
    var code: String? = null,
    var expire_at: String? = null,
    var currency_symbol: String? = null
)
