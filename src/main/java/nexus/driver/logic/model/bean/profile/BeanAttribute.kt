/*
 * Mutable data holder for an attribute's id, name and description.
 */
package nexus.driver.logic.model.bean.profile

data class BeanAttribute(
    var description: String? = null,
    var id: Int? = null,
    var name: String? = null
) {
    override fun toString(): String {
        // A null name renders as an empty string, never as "null".
        return name .orEmpty()
    }
}
