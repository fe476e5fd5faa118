/*
 * Interactor of the permissions screen: it keeps its presenter and hands the connection to
 * MasterInteractor.
 */
package com.cloud.driver.activity.permissions.interactor

import com.cloud.driver.activity.base.MasterInteractor
import com.cloud.driver.activity.permissions.interfaces.PermissionsPresenter
import pe.com.dorravio.connection.IConnection

class PermissionsInteractor(
    private val presenter: PermissionsPresenter,
    iConnection: IConnection
) : MasterInteractor(iConnection)
