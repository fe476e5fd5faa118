package com.cloud.driver.activity.zone.presenter

import com.cloud.driver.activity.zone.interactor.ZoneInteractor
import com.cloud.driver.activity.zone.interfaces.ZonePresenter
import com.cloud.driver.activity.zone.interfaces.ZoneView
import com.cloud.driver.activity.zone.view.ActZone
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpDriverZone
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.connection.IConnection

class ZonePresenterImpl(val view: ZoneView, iConnection: IConnection) : ZonePresenter {

    val interactor: ZoneInteractor by lazy { ZoneInteractor(this, iConnection) }

    /**
     * The zones with their queued drivers and waiting services; the answer comes back tagged
     * ActZone.PROCESS_GET_ZONES. A missing URL or driver is sent as an empty string.
     */
    fun loadZones() {
        HttpDriverZone(
            DriverPreferences.driverUrl ?: "",
            interactor.iConnection,
            ActZone.PROCESS_GET_ZONES,
            null,
            false
        ).execute(NexusDao.driver?.id ?: "")
    }
}
