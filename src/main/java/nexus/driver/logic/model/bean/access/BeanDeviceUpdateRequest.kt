/*
 * Holds device identity, notification token, OS and app version details; every field is nullable
 * and defaults to null, except isEncrypted, which defaults to false.
 */
package nexus.driver.logic.model.bean.access

data class BeanDeviceUpdateRequest(

    var deviceId: String? = null,
    var userId: String? = null,
    var isEncrypted: Boolean? = false,
    var notificationToken:String? = null,
    var os: String? = null,
    var osName: String? = null,
    var osVersion: String? = null,
    var versionCode: Int? = null,
    var versionName: String? = null
)
