/*
 * Starts the request for the driver's ongoing reservations. It reads the base URL and the driver
 * id from local storage and hands the interactor's connection to the HTTP task. loadOngoing
 * returns nothing, so the screen learns the outcome only through the IConnection it passed in,
 * which ActOngoing supplies as itself.
 */
package com.cloud.driver.activity.ongoing.presenter

import com.cloud.driver.activity.ongoing.interactor.OngoingInteractor
import com.cloud.driver.activity.ongoing.interfaces.OngoingPresenter
import com.cloud.driver.activity.ongoing.interfaces.OngoingView

import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpDriverOngoing
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.connection.IConnection

class OngoingPresenterImpl(
    private val view: OngoingView,
    private val iConnection: IConnection
) : OngoingPresenter {

    /**
     * Built on first use; it only holds the constructor's connection again, and loadOngoing reads
     * that connection back through it.
     */
    private val interactor: OngoingInteractor by lazy {
        OngoingInteractor(this, iConnection)
    }

    fun loadOngoing() {
        // A missing URL or a missing stored driver becomes an empty string, so the task still runs
        // with blank values rather than being skipped.
        HttpDriverOngoing(
            DriverPreferences.driverUrl ?: "",
            interactor.connection,
            false
        ).execute(NexusDao.getDriver()?.id ?: "")
    }
}
