/*
 * Holds three nullable strings, all defaulting to null; the explicit toString prints each one
 * under its property name.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingCompany(
    var businessName: String? = null,
    var tradeName: String? = null,
    var observation: String? = null
){
    override fun toString(): String {
        return "BeanOngoingCompany(businessName=$businessName, tradeName=$tradeName, observation=$observation)"
    }
}
