/*
 * Holds a nullable code, name and symbol; in toString, a null field prints as the text null.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingCurrencyType(
    var code : String? = null,
    var name : String? = null,
    var symbol : String? = null
){
    override fun toString(): String {
        return "BeanOngoingCurrencyType(code=$code, name=$name, symbol=$symbol)"
    }
}
