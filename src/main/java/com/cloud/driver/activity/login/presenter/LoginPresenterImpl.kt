package com.cloud.driver.activity.login.presenter

import android.content.Context

import com.cloud.driver.activity.base.MasterPresenter
import com.cloud.driver.activity.login.interactor.LoginInteractor
import com.cloud.driver.activity.login.interfaces.LoginPresenter
import com.cloud.driver.activity.login.interfaces.LoginView

import pe.com.dorravio.connection.IConnection

class LoginPresenterImpl(
    private val context: Context,
    private val view: LoginView,
    iConnection: IConnection
) : LoginPresenter, MasterPresenter {

    /**
     * Built lazily on first use, so this presenter is passed on only after construction has
     * finished.
     */
    private val interactor by lazy {
        LoginInteractor(this, iConnection)
    }
}
