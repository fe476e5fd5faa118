/*
 * Converts network beans for a driver, its status, level and vehicle, and master configuration
 * entries into Room entities through toEntity extension functions. Each mapper builds its entity
 * in one call with no shared state, so they can run in any order. Key fields other than the master
 * code are made non-null: string ids and codes fall back to an empty string and numeric ids to
 * zero.
 */
package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle
import nexus.driver.logic.model.bean.common.BeanConfiguration
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverLevel
import nexus.driver.logic.model.room.entity.driver.RoomDriver
import nexus.driver.logic.model.room.entity.driver.RoomLevel
import nexus.driver.logic.model.room.entity.driver.RoomMaster
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.logic.model.room.entity.driver.RoomVehicle

/**
 * Only id is defaulted; a null id gives a driver with an empty id, and every other field is copied
 * as is.
 */
fun BeanDriver.toEntity() = RoomDriver(
    id = id.orEmpty(),
    shortId = shortId,
    cellPhone = cellPhone,
    city = city,
    code = code,
    countryCode = countryCode,
    date_of_admission = date_of_admission,
    document = document,
    documentTypeId = documentTypeId,
    email = email,
    enable = enable,
    firstLastName = firstLastName,
    firstName = firstName,
    fullNameFormat = fullNameFormat,
    licenceDriving = licenceDriving,
    secondLastName = secondLastName,
    stars = stars,
    total_trips = total_trips,
    urlPhoto = urlPhoto,
    userStateId = userStateId
)

/**
 * Unlike the other mappers, code keeps null here; the caller supplies the table name.
 */
fun BeanConfiguration.toEntity(table: String) = RoomMaster(
    code = code,
    value = value,
    table = table
)

/**
 * A null status id becomes 0, while name may stay null.
 */
fun BeanDetail.toEntity() = RoomStatus(
    id = id ?: 0,
    name = name
)

fun BeanDriverLevel.toEntity() = RoomLevel(
    code = code.orEmpty(),
    description = description,
    name = name,
    urlIcon = urlIcon
)

/**
 * Flattens the nested model, its brand and the vehicle type into flat columns; if model is null,
 * the safe calls make the brand and all model columns null.
 */
fun BeanVehicle.toEntity() = RoomVehicle(
    id = id ?: 0,
    code = code,
    colorHex = colorHex,
    licensePlate = licensePlate,
    brandName = model?.brand?.name,
    modelName = model?.name,
    modelUrlLayerOne = model?.urlLayerOne,
    modelUrlLayerTwo = model?.urlLayerTwo,
    typeId = vehicleType?.id,
    typeName = vehicleType?.name
)
