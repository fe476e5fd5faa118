/*
 * Holds the presenter and the connection that ChatPresenterImpl uses for its HTTP requests.
 */
package com.cloud.driver.activity.chat.interactor

import com.cloud.driver.activity.chat.interfaces.ChatPresenter
import pe.com.dorravio.connection.IConnection

class ChatInteractor(val presenter: ChatPresenter, val connection: IConnection)
