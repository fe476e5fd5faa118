/*
 * Carries the presenter and the connection as a pair and adds no behavior of its own.
 */
package com.cloud.driver.activity.ongoing.interactor

import com.cloud.driver.activity.ongoing.interfaces.OngoingPresenter

import pe.com.dorravio.connection.IConnection

class OngoingInteractor(
    val presenter: OngoingPresenter,
    val connection: IConnection
)
