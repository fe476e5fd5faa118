package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.access.BeanDeviceResponse
import nexus.driver.logic.model.room.entity.device.RoomDevice

/**
 * A null deviceId becomes an empty code; notificationToken is stored as registrationToken.
 */
fun BeanDeviceResponse.toEntity() = RoomDevice(
    code = deviceId.orEmpty(),
    isEncrypted = isEncrypted,
    token = token,
    registrationToken = notificationToken
)
