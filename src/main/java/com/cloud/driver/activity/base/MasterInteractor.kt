package com.cloud.driver.activity.base

import nexus.driver.logic.model.bean.access.BeanMasterResponse
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.Parameters
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomClient
import nexus.driver.mqtt.room.entity.RoomTopic
import pe.com.dorravio.connection.IConnection

/**
 * Base of the screens' interactors: holds the connection their HTTP requests report to.
 */
open class MasterInteractor(val iConnection: IConnection) {

    /**
     * Stores the master data a login or master download answered: driver, configuration and zones,
     * and for the MQTT service the broker (from the configuration) and the vehicle's topic.
     */
    fun saveMaster(bean: Any?) {
        val master = bean as? BeanMasterResponse ?: return
        master.driver?.let { NexusDao.setDriver(it) }
        NexusDao.setConfiguration(master)
        master.zone_polygon?.let { NexusDao.setZone(it.filterNotNull()) }
        Parameters.getString("MQTT_SERVER_IP").takeIf { it.isNotEmpty() }?.let {
            MqttDao.database.getClientDao().insert(RoomClient(serverIp = it, serverPort = Parameters.getString("MQTT_SERVER_PORT"),
                user = Parameters.getString("MQTT_USER"), password = Parameters.getString("MQTT_PASSWORD")))
        }
        NexusDao.vehicle?.code?.let { MqttDao.database.getTopicDao().deleteAndInsert(listOf(RoomTopic(topic = "/vehicle/$it"))) }
    }
}
