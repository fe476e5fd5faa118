/*
 * Connects the chat view to stored data. loadService reads the current service from NexusDao and
 * hands it to the view, possibly null. loadMessages shows the loading bar and starts a GET for
 * that service's messages. The GET reports to the interactor's connection, not to this presenter,
 * so results arrive wherever that connection handles them.
 */
package com.cloud.driver.activity.chat.presenter

import com.cloud.driver.activity.chat.interactor.ChatInteractor
import com.cloud.driver.activity.chat.interfaces.ChatPresenter
import com.cloud.driver.activity.chat.interfaces.ChatView
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpGetMessagesOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.connection.IConnection

class ChatPresenterImpl(
    private val view: ChatView,
    iConnection: IConnection
) : ChatPresenter {

    private val interactor by lazy { ChatInteractor(this, iConnection) }

    fun loadService() {
        val service = NexusDao.getService()
        view.showService(service)
    }

    fun loadMessages() {
        view.setBarVisible(true)
        HttpGetMessagesOngoing(
            DriverPreferences.getDriverUrl() ?: "",
            interactor.connection,
            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_GET_MESSAGES
        ).execute(
            NexusDao.getService()?.id ?: ""
        )
    }

}
