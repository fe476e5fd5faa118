/*
 * Pairs a configuration code with its string value, both nullable.
 */
package nexus.driver.logic.model.bean.access

public data class BeanConfiguration(

    public var code: String? = null,

    public var value: String? = null
)
