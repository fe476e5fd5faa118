/*
 * Holds the earning presenter and connection; it declares no behaviour yet.
 */
package com.cloud.driver.activity.earning.interactor

import com.cloud.driver.activity.earning.interfaces.EarningPresenter
import pe.com.dorravio.connection.IConnection

class EarningInteractor(val presenter: EarningPresenter, val iConnection: IConnection)
