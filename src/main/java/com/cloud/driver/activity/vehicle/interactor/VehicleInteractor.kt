/*
 * Ties a VehiclePresenter to a connection: the IConnection goes to MasterInteractor, and
 * VehiclePresenterImpl reads it back through iConnection to send requests.
 */
package com.cloud.driver.activity.vehicle.interactor

import com.cloud.driver.activity.base.MasterInteractor
import com.cloud.driver.activity.vehicle.interfaces.VehiclePresenter

import pe.com.dorravio.connection.IConnection

class VehicleInteractor(private val presenter: VehiclePresenter,
                        iConnection: IConnection) : MasterInteractor(iConnection)
