/*
 * Runs the login request end to end and checks what reaches the screen's callback. The login
 * helper builds an IConnection that only captures the delivered NXConnectionObject, runs
 * HttpLoginDriver against StubServer's access URL, and then pumps the Robolectric main looper
 * until a result arrives or ten seconds pass. The test makes two logins. The correct password must
 * come back as SERVER_OK with a BeanMasterResponse. The wrong password must come back as
 * SERVER_ERROR with a BeanConnection that carries the server's detail text.
 */
package nexus.driver.logic.net

import android.os.Looper
import nexus.driver.logic.model.bean.access.BeanLoginRequest
import nexus.driver.logic.model.bean.access.BeanMasterResponse
import nexus.driver.logic.net.http.access.HttpLoginDriver
import nexus.driver.logic.net.util.ProcessHTTP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.com.dorravio.NexApplication
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import stubs.StubServer

/** A request of the app through RetrofitCore to the stand-in backend, its answer back to the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NexApplication::class)
class HttpLayerTest {

    /**
     * The result is delivered later through subHttpResponse, so the helper polls for it instead of
     * reading a return value. The progress callbacks do nothing because only the final result is
     * asserted.
     */
    private fun login(email: String, password: String): NXConnectionObject {
        var result: NXConnectionObject? = null
        val connection = object : IConnection {
            override fun subHttpResponse(nxConnectionObject: NXConnectionObject) { result = nxConnectionObject }
            override fun showProgressDialog(process: Any, message: String?) {}
            override fun closeProgressDialog(process: Any) {}
        }
        HttpLoginDriver(StubServer.accessUrl, connection, ProcessHTTP.AccessHTTP.PROCESS_LOGIN_DRIVER, "", false)
            .execute(BeanLoginRequest(deviceId = "", email = email, password = password))
        // The loop runs idle() on the paused main looper so that the result callback posted there
        // can run, and it sleeps between rounds to give the request thread time. If ten seconds
        // pass with no result, result!! throws and the test fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun loginAnswersTheMasterDataOrTheServersDetail() {
        // On success the processID echoes the constant given to the HttpLoginDriver constructor,
        // which is how a screen tells its requests apart.
        val ok = login("driver1@example.com", "secret1")
        assertEquals(NXConnectionUtil.SERVER_OK, ok.resultID)
        assertEquals(ProcessHTTP.AccessHTTP.PROCESS_LOGIN_DRIVER, ok.processID)
        // On success objectResponse holds the master data. Its configuration entries are nullable,
        // which is why the check uses it?.code.
        val master = ok.objectResponse as BeanMasterResponse
        assertEquals("driver1@example.com", master.driver!!.email)
        assertTrue(master.configuration!!.any { it?.code == "MOBILE_GPS_DELAY" })

        // A wrong password changes both the resultID and the type of objectResponse. The server's
        // message arrives word for word in BeanConnection.detail.
        val wrong = login("driver1@example.com", "nope")
        assertEquals(NXConnectionUtil.SERVER_ERROR, wrong.resultID)
        assertEquals("the password is not correct", (wrong.objectResponse as BeanConnection).detail)
    }
}
