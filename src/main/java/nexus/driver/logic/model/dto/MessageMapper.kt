/*
 * Converts messages between the network bean and the Room entity in both directions.
 */
package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.room.entity.message.RoomMessage

fun BeanMessageResponse.toEntity() = RoomMessage(
    id = id.orEmpty(),
    body = body,
    createdDate = createdDate,
    me = me,
    priority = priority,
    readedDate = readedDate
)

/**
 * A bean that went through toEntity with a null id comes back with an empty id.
 */
fun RoomMessage.toBean() = BeanMessageResponse(
    body = body,
    createdDate = createdDate,
    id = id,
    me = me,
    priority = priority,
    readedDate = readedDate
)
