/*
 * Nullable code and value pair; data class equality compares both fields.
 */
package nexus.driver.logic.model.bean.common

data class BeanConfiguration(
    var code: String? = null,
    var value: String? = null
)
