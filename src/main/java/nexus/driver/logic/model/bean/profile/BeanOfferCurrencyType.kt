/*
 * Mutable data holder for a currency's code, name and symbol.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferCurrencyType(
    var code: String? = null,
    var name: String? = null,
    var symbol: String? = null
)
