/*
 * Holds device brand, model, id and a close-session flag, all defaulted.
 */
package nexus.driver.logic.model.push

data class BeanPushSession (
    var brand: String? = "",
    var closeSession: Boolean? = false,
    var deviceId: String? = "",
    var model: String? = ""
)
