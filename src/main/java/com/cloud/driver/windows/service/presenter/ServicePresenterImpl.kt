/*
 * Presenter for the service window that keeps the context and the view and creates its interactor
 * lazily on first access. The interactor gets this presenter and the given connection; the
 * connection itself is not kept as a property here.
 */
package com.cloud.driver.windows.service.presenter

import android.content.Context

import com.cloud.driver.windows.service.interactor.ServiceInteractor
import com.cloud.driver.windows.service.interfaces.ServicePresenter
import com.cloud.driver.windows.service.interfaces.ServiceView

import pe.com.dorravio.connection.IConnection

class ServicePresenterImpl constructor(
    val context:Context,
    val view: ServiceView,
    connection: IConnection
) : ServicePresenter {

    val interactor by lazy { ServiceInteractor(this, connection) }

}
