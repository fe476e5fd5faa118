/*
 * Holds the presenter and the connection that outgoing HTTP requests are sent through.
 */
package com.cloud.driver.activity.central.interactor

import com.cloud.driver.activity.central.interfaces.CentralMessagePresenter
import pe.com.dorravio.connection.IConnection

class CentralMessageInteractor(
    private val presenter: CentralMessagePresenter,
    val connection: IConnection
)
