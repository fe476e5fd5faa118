/*
 * Holds a nullable id and description; both default to null when omitted.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingAttribute(
    var id : Long? = null,
    var description : String? = null
    ){
    override fun toString(): String {
        return "BeanOngoingAttribute(id=$id, description=$description)"
    }
}
