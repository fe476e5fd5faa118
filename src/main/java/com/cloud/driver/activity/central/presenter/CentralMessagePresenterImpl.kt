/*
 * Asks the server for an operator call on behalf of the current driver. The lazily built
 * interactor supplies the connection, which goes into HttpCallOperator along with the
 * PROCESS_OPERATOR_CALL process ID. The fragment's subHttpResponse compares against that same ID
 * to record the call time and show the call dialog.
 */
package com.cloud.driver.activity.central.presenter

import com.cloud.driver.activity.central.interactor.CentralMessageInteractor
import com.cloud.driver.activity.central.interfaces.CentralMessagePresenter
import com.cloud.driver.activity.central.interfaces.CentralMessageView
import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpCallOperator
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

class CentralMessagePresenterImpl(private val view: CentralMessageView, iConnection: IConnection) :
    CentralMessagePresenter {
    /**
     * Built on first use; the fragment also reads interactor.connection for its own message
     * requests.
     */
    val interactor by lazy { CentralMessageInteractor(this, iConnection) }

    fun callOperator() {
        // A missing driver sends an empty ID rather than skipping the request.
        val driverId = NexusDao.driver?.id ?: ""
        ProcessHTTP.ProfileHTTP.PROCESS_OPERATOR_CALL.run {
            HttpCallOperator(
                DriverPreferences.driverUrl ?: "",
                interactor.connection, this,
                NexApplication.getInstance().getString(R.string.str_validating_information)
            ).execute(driverId)
        }
    }
}
