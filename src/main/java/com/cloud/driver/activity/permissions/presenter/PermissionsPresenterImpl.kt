/*
 * Presenter of the permissions screen, holding the activity and view; the interactor is built on
 * first read, with this presenter and the given connection.
 */
package com.cloud.driver.activity.permissions.presenter

import com.cloud.driver.activity.base.MasterPresenter
import com.cloud.driver.activity.permissions.interactor.PermissionsInteractor
import com.cloud.driver.activity.permissions.interfaces.PermissionsPresenter
import com.cloud.driver.activity.permissions.interfaces.PermissionsView
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.connection.IConnection

class PermissionsPresenterImpl(
    val activity: NXActivity,
    @JvmField val view: PermissionsView,
    iConnection: IConnection
) : PermissionsPresenter, MasterPresenter {

    val interactor by lazy { PermissionsInteractor(this, iConnection) }
}
