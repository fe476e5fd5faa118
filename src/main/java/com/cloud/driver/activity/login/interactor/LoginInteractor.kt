package com.cloud.driver.activity.login.interactor

import com.cloud.driver.activity.base.MasterInteractor
import com.cloud.driver.activity.login.interfaces.LoginPresenter

import pe.com.dorravio.connection.IConnection

/**
 * Holds the presenter; the login's answer is stored as the master data.
 */
class LoginInteractor(
    private val presenter: LoginPresenter, iConnection: IConnection
) : MasterInteractor(iConnection) {
    fun handleResult(bean: Any?) = saveMaster(bean)
}
