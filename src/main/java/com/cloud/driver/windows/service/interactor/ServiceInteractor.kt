/*
 * Keeps the presenter and the connection that ongoing-service HTTP requests are sent through.
 */
package com.cloud.driver.windows.service.interactor

import com.cloud.driver.windows.service.interfaces.ServicePresenter

import pe.com.dorravio.connection.IConnection

class ServiceInteractor(
    val presenter: ServicePresenter,
    val connection: IConnection
) {
}
