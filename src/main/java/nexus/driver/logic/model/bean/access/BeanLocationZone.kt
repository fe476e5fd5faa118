/*
 * Pairs a zone's numeric id with its description; both may be null.
 */
package nexus.driver.logic.model.bean.access

data class BeanLocationZone(

    var description: String? = null,
    var id: Int? = null
)
