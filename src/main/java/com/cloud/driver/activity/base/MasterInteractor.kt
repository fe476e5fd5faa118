package com.cloud.driver.activity.base

import nexus.driver.logic.model.bean.access.BeanMasterResponse
import nexus.driver.logic.model.room.NexusDao
import pe.com.dorravio.connection.IConnection

/**
 * Base of the screens' interactors: holds the connection their HTTP requests report to.
 */
open class MasterInteractor(val iConnection: IConnection) {

    /** Stores the master data a login or master download answered: driver, configuration and zones. */
    fun saveMaster(bean: Any?) {
        val master = bean as? BeanMasterResponse ?: return
        master.driver?.let { NexusDao.setDriver(it) }
        NexusDao.setConfiguration(master)
        master.zone_polygon?.let { NexusDao.setZone(it.filterNotNull()) }
    }
}
