/*
 * Callbacks a chat screen implements: show a service, possibly null, and toggle the loading bar.
 */
package com.cloud.driver.activity.chat.interfaces

import nexus.driver.logic.model.room.entity.service.RoomService

interface ChatView {

    fun showService(service: RoomService?)

    fun setBarVisible(isVisible: Boolean)

}
