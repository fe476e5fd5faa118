/*
 * Pairs a presenter with a connection; RidePresenterImpl reads the connection from here.
 */
package com.cloud.driver.broadcast.ride.interactor

import com.cloud.driver.broadcast.ride.interfaces.RidePresenter
import pe.com.dorravio.connection.IConnection

class RideInteractor(
    val presenter: RidePresenter,
    val connection: IConnection
)
