/*
 * Room entity that keeps one driver's profile as a row of a local SQLite table, with id as the
 * primary key.
 */
package nexus.driver.logic.model.room.entity.driver

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after the class, and because every field has a
 * default value, RoomDriver() can be built without arguments.
 */
@Entity
data class RoomDriver(
    @PrimaryKey
    var id:String = "",
    var shortId:Int? = null,
    var cellPhone:String? = null,
    var city:String? = null,
    var code:String? = null,
    var countryCode:String? = null,
    var date_of_admission:String? = null,
    var document:String? = null,
    var documentTypeId:Int? = null,
    var email:String? = null,
    var enable:Boolean? = null,
    var firstLastName:String? = null,
    var firstName:String? = null,
    var fullNameFormat:String? = null,
    var licenceDriving:String? = null,
    var secondLastName:String? = null,
    var stars:Double? = null,
    var total_trips:Int? = null,
    var urlPhoto:String? = null,
    var userStateId: Int? = null,
)
