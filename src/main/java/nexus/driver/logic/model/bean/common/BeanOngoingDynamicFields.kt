/*
 * Name–value string pair, both nullable, for fields carried as free-form data.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingDynamicFields (
    var name: String? = null,
    var value: String? = null
)
