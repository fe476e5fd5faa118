package nexus.driver.logic.model.room.entity.driver

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * RoomVehicle
 */
@Entity
data class RoomVehicle(
    @PrimaryKey
    var id : Int = 0,
    var code : String? = null,
    var colorHex : String? = null,
    var licensePlate : String? = null,
    var brandName : String? = null,
    var modelName : String? = null,
    var modelUrlLayerOne : String? = null,
    var modelUrlLayerTwo : String? = null,
    var typeId : Int? = null,
    var typeName : String? = null,
)
