/*
 * Holds a device id, token and notification token; isEncrypted defaults to false.
 */
package nexus.driver.logic.model.bean.access

public data class BeanDeviceResponse(

    public var deviceId: String? = null,

    public var isEncrypted: Boolean? = false,

    public var token: String? = null,

    public var notificationToken: String? = null
)
