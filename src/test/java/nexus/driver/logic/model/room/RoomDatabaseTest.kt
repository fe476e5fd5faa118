package nexus.driver.logic.model.room

import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.model.room.entity.driver.RoomDriver
import nexus.driver.logic.model.room.entity.driver.RoomMaster
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.logic.util.Parameters
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.com.dorravio.NexApplication

/** Both Room databases open through the app's own singletons (schema and identity hash checked) and round-trip rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NexApplication::class)
class RoomDatabaseTest {

    @Test
    fun nexusDriverMasterAndConfiguration() {
        val db = NexusDatabase.getDatabase()
        val master = listOf(RoomMaster(table = "messagesClosed", code = "1", value = "Bye"), RoomMaster(table = "other", code = "2"))
        db.DaoDriver().deleteAndInsert(RoomDriver(id = "d1", total_trips = 7), null, RoomStatus(3, "Free"), null, master)
        assertEquals(7, db.DaoDriver().get()!!.total_trips)
        assertEquals(3, db.DaoStatus().get()!!.id)
        // NexusDao.getMessagesClosed: the lookup is by the `table` the rows were stored under
        assertEquals(listOf("Bye"), db.DaoMaster().get("messagesClosed")!!.map { it.value })

        db.DaoConfiguration().deleteAndInsert(listOf(RoomConfiguration("HTTP_PING", "1"), RoomConfiguration("HTTP_CALL_TIMEOUT", " 30 ")))
        assertTrue(Parameters.getBooleanParameter("HTTP_PING"))
        assertEquals(30, Parameters.getIntParameter(5, "HTTP_CALL_TIMEOUT"))
        assertEquals(5, Parameters.getIntParameter(5, "MISSING"))
    }

    @Test
    fun mqttPushKeepsEveryNewPushAndFindsItById() {
        val dao = MqttDao.database.pushDao()
        // primaryKey 0 means "new": each push gets its own row, none replaces another
        dao.insert(RoomPush(id = "p1", value = "{}", topic = "FCM"))
        dao.insert(RoomPush(id = "p2", value = "{}", topic = "FCM"))
        val p1 = dao.get("p1")!!
        assertNotEquals(0L, p1.primaryKey)
        assertNotEquals(p1.primaryKey, dao.get("p2")!!.primaryKey)
        // PushFirebase stores a push only when get(id) finds none
        assertNull(dao.get("p3"))
        dao.deleteAll()
        assertNull(dao.get("p1"))
    }
}
