/*
 * Configuration presenter that keeps its view and builds an interactor from itself and the given
 * connection. connectionLazy creates that interactor on first read and then returns the same one
 * each time.
 */
package com.cloud.driver.activity.configuration.presenter

import com.cloud.driver.activity.configuration.interactor.ConfigurationInteractor
import com.cloud.driver.activity.configuration.interfaces.ConfigurationPresenter
import com.cloud.driver.activity.configuration.interfaces.ConfigurationView

import pe.com.dorravio.connection.IConnection

class ConfigurationPresenterImpl(
    val view: ConfigurationView,
    iConnection: IConnection
) : ConfigurationPresenter {

    val connectionLazy by lazy {
        ConfigurationInteractor(this, iConnection)
    }
}
