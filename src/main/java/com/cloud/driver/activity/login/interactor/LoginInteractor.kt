package com.cloud.driver.activity.login.interactor

import com.cloud.driver.activity.base.MasterInteractor
import com.cloud.driver.activity.login.interfaces.LoginPresenter

import pe.com.dorravio.connection.IConnection

/**
 * Holds the presenter but adds no members to MasterInteractor.
 */
class LoginInteractor(
    private val presenter: LoginPresenter, private val iConnection: IConnection
) : MasterInteractor(iConnection)
