/*
 * Implements the history presenter for a given view. It builds its HistoryInteractor lazily on the
 * first read of interactor, passing itself and the connection.
 */
package com.cloud.driver.activity.history.history.presenter

import com.cloud.driver.activity.history.history.interactor.HistoryInteractor
import com.cloud.driver.activity.history.history.interfaces.HistoryPresenter
import com.cloud.driver.activity.history.history.interfaces.HistoryView

import pe.com.dorravio.connection.IConnection

class HistoryPresenterImpl(val view: HistoryView, iConnection: IConnection) :
    HistoryPresenter {

    val interactor by lazy {
        HistoryInteractor(this, iConnection)
    }
}
