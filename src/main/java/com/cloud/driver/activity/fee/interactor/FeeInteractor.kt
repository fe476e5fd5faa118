/*
 * Stores the given presenter and connection as public read-only properties and defines no
 * behavior.
 */
package com.cloud.driver.activity.fee.interactor

import com.cloud.driver.activity.fee.interfaces.FeePresenter
import pe.com.dorravio.connection.IConnection

class FeeInteractor(val presenter: FeePresenter, val iConnection: IConnection)
