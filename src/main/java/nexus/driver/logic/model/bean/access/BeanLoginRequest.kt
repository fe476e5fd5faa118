/*
 * Holds login credentials with a device id; isEncrypted defaults to false, others to null.
 */
package nexus.driver.logic.model.bean.access

data class BeanLoginRequest(

    var deviceId: String? = null,
    var email: String? = null,
    var isEncrypted: Boolean? = false,
    var password: String? = null
)
