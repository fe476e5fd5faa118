/*
 * Holds the presenter and the connection that the history request is sent through.
 */
package com.cloud.driver.activity.history.history.interactor

import com.cloud.driver.activity.history.history.interfaces.HistoryPresenter

import pe.com.dorravio.connection.IConnection

class HistoryInteractor(val presenter: HistoryPresenter, val iConnection: IConnection)
