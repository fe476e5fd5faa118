/*
 * Groups a device's identity, OS details, app version and notification token into one mutable
 * value whose equality compares all twelve properties.
 */
package nexus.driver.logic.model.bean.access

/**
 * The two Boolean flags start as false, not null; every other field starts null.
 */
public data class BeanDeviceRequest(

    public var brand: String? = null,

    public var comercialModel: String? = null,

    public var imei: String? = null,

    public var isDebug: Boolean? = false,

    public var isEncrypted: Boolean? = false,

    public var model: String? = null,

    public var notificationToken: String? = null,

    public var os: String? = null,

    public var osName: String? = null,

    public var osVersion: String? = null,

    public var versionCode: Int? = null,

    public var versionName: String? = null
)
