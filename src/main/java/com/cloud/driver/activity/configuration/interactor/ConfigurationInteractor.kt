/*
 * Pairs the configuration presenter with a connection; it declares no methods.
 */
package com.cloud.driver.activity.configuration.interactor

import com.cloud.driver.activity.configuration.interfaces.ConfigurationPresenter

import pe.com.dorravio.connection.IConnection

class ConfigurationInteractor(
    val presenter: ConfigurationPresenter,
    val iConnection: IConnection
)
