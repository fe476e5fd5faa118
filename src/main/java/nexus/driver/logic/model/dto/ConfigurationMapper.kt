/*
 * Maps a configuration bean to a Room entity; a null code becomes an empty string.
 */
package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.access.BeanConfiguration
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration

fun BeanConfiguration.toEntity() = RoomConfiguration(
    code = code.orEmpty(),
    value = value
)
