package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.access.BeanDeviceResponse
import nexus.driver.logic.model.room.entity.device.RoomDevice

/**
 * A null deviceId becomes an empty string; the other fields are copied unchanged.
 */
fun BeanDeviceResponse.toEntity() = RoomDevice(
    deviceId = deviceId.orEmpty(),
    isEncrypted = isEncrypted,
    token = token,
    notificationToken = notificationToken
)
