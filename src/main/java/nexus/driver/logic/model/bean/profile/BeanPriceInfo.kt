/*
 * Price info entry with a nullable id and description, both null by default.
 */
package nexus.driver.logic.model.bean.profile

data class BeanPriceInfo (
    var id: Int? = null,
    var description: String? = null
)
