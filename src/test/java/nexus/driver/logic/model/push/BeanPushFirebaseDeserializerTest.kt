/*
 * Parses push JSON with a Gson whose one registered adapter is BeanPushFirebaseDeserializer, and
 * checks that the fields come out the same whether they arrive as strings, as FCM sends them, or
 * as native JSON values.
 */
package nexus.driver.logic.model.push

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A ride push's data, as PushFirebase parses it, into a BeanPush. */
class BeanPushFirebaseDeserializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(BeanPush::class.java, BeanPushFirebaseDeserializer()).create()

    @Test
    fun firebaseDataWithViewConfigurationAsString() {
        // FCM hands every value over as a string
        val json = """{"id":"p1","category":"RIDE","action":"ASSIGNMENT","expireAt":"1900000000","shortId":"42",
            "isSpeak":"true","viewConfiguration":"{\"DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT\":true,\"DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER\":true}"}"""
        val push = gson.fromJson(json, BeanPush::class.java)
        assertEquals("ASSIGNMENT", push.action)
        assertEquals(1_900_000_000L, push.expireAt)
        // expireAt stays in seconds, while loadDate works in milliseconds, so 1900000000 becomes
        // 1900000000000.
        assertEquals(1_900_000_000_000L, push.loadDate()!!.time)
        assertEquals(42, push.shortId)
        assertEquals(true, push.isSpeak)
        assertTrue(push.viewConfiguration!!.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT)
        assertTrue(push.viewConfiguration!!.DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER)
        assertFalse(push.viewConfiguration!!.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT)
    }

    @Test
    fun viewConfigurationAsObjectAndMalformedValueSkipped() {
        // shortId is not a number and expireAt is a JSON number this time; the bad shortId becomes
        // null while the other fields still parse.
        val json = """{"id":"p2","action":"ASSIGNMENT","shortId":"not a number","expireAt":1900000000,
            "viewConfiguration":{"DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT":true}}"""
        val push = gson.fromJson(json, BeanPush::class.java)
        assertNull(push.shortId)
        assertEquals("p2", push.id)
        assertEquals(1_900_000_000L, push.expireAt)
        assertTrue(push.viewConfiguration!!.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT)
        assertFalse(push.viewConfiguration!!.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT)
    }
}
