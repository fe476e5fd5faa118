/*
 * Holds the context and connection OngoingService uses to send each ongoing-service request, plus
 * its presenter.
 */
package com.cloud.driver.service.ongoing.interactor

import android.content.Context
import com.cloud.driver.service.ongoing.interfaces.OngoingPresenter
import pe.com.dorravio.connection.IConnection

class OngoingInteractor(
    val context: Context,
    private val presenter: OngoingPresenter,
    val iConnection: IConnection,
)
