package com.cloud.driver.activity.service.interfaces

import nexus.driver.logic.model.room.entity.service.RoomService

/**
 * Implemented by FragServiceDetail, which ServiceDetailAction passes as the view.
 */
interface ServiceDetailView {

    /**Muestra la interfaz de servicio original*/
    fun showService(service: RoomService?)

}
