/*
 * Login presenter holding the context and view, plus an interactor that receives this presenter
 * and the connection.
 */
package com.cloud.driver.activity.login.presenter

import android.content.Context

import com.cloud.driver.activity.base.MasterPresenter
import com.cloud.driver.activity.login.interactor.LoginInteractor
import com.cloud.driver.activity.login.interfaces.LoginPresenter
import com.cloud.driver.activity.login.interfaces.LoginView

import pe.com.dorravio.connection.IConnection

class LoginPresenterImpl(
    internal val context: Context,
    internal val view: LoginView,
    iConnection: IConnection
) : LoginPresenter, MasterPresenter {

    /**
     * This is a Lazy value rather than a delegate, so callers read interactor.value, and the
     * interactor is built on that first read.
     */
    internal val interactor = lazy {
        LoginInteractor(this, iConnection)
    }
}
