/*
 * Bundles a ServiceDetailPresenter with an IConnection as two public properties and does nothing
 * else.
 */
package com.cloud.driver.activity.service.interactor

import com.cloud.driver.activity.service.interfaces.ServiceDetailPresenter
import pe.com.dorravio.connection.IConnection

class ServiceDetailInteractor(
    val presenter: ServiceDetailPresenter,
    val iConnection: IConnection
)
