/*
 * Holds the presenter and connection callback used for status HTTP calls.
 */
package com.cloud.driver.windows.status.interactor

import com.cloud.driver.windows.status.interfaces.StatusPresenter
import pe.com.dorravio.connection.IConnection

class StatusInteractor(val presenter: StatusPresenter, val iConnection: IConnection)
