/*
 * Holds a brand's numeric id and name, both nullable.
 */
package nexus.driver.logic.model.bean.access

public data class BeanBrand(

    public var id: Int? = null,

    public var name: String? = null
)
