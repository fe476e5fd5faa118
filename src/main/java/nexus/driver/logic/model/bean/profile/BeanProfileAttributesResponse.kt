/*
 * Holds optional method_payments and service_types lists of BeanAttribute, both null by default.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfileAttributesResponse(
        var method_payments: List<BeanAttribute>? = null,
        var service_types: List<BeanAttribute>? = null
)
