package com.cloud.driver.activity.zone.interactor

import com.cloud.driver.activity.base.MasterInteractor
import com.cloud.driver.activity.zone.interfaces.ZonePresenter
import pe.com.dorravio.connection.IConnection

/**
 * Keeps the presenter; the presenter sends its request through iConnection.
 */
class ZoneInteractor(val presenter: ZonePresenter, iConnection: IConnection) : MasterInteractor(iConnection)
