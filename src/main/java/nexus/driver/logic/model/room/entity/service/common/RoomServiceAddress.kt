/*
 * Open address record whose properties are all open and mutable so subclasses can override them;
 * only id is non-null.
 */
package nexus.driver.logic.model.room.entity.service.common

open class RoomServiceAddress(open var service: String?,
                              open var id: String,
                              open var shortId: Int?,
                              open var latitude: Double?,
                              open var longitude: Double?,
                              open var mainText: String?,
                              open var onRoute: Boolean?,
                              open var secondaryText: String?) {}
