/*
 * Tests NXConnection's life cycle through a minimal subclass. Recorder logs each IConnection
 * callback as a string in call order. Task records the thread that onConnect runs on and returns
 * its arguments as the result. run() executes a Task and idles the main looper until the result
 * arrives or five seconds pass. Further tests pin the positions of two NXConnectionUtil constants,
 * check that NXDataStore drops a key set to null, and check that NXActivity keeps one progress
 * dialog across overlapping requests.
 */
package pe.com.dorravio.connection

import android.os.Looper
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.com.dorravio.NexApplication
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.core.databinding.DialogProgressBinding
import pe.com.dorravio.utils.data.NXDataStore

/** The HTTP task base every request of the app runs on, and the settings store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NexApplication::class)
class NXConnectionTest {

    /**
     * Logging every callback into one list lets a single assertion check that the dialog is shown,
     * then closed, then the result delivered. result stays null until subHttpResponse fires, and
     * run() polls for exactly that.
     */
    private class Recorder : IConnection {
        val events = ArrayList<String>()
        var result: NXConnectionObject? = null
        override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
            events += "result"
            result = nxConnectionObject
        }
        override fun showProgressDialog(process: Any, message: String?) { events += "show $message" }
        override fun closeProgressDialog(process: Any) { events += "close" }
    }

    /**
     * Task passes "PROCESS" as the process id and "wait" as the message, so the tests expect "show
     * wait". onPreConnect returns preCheck, which decides whether onConnect runs at all.
     */
    private class Task(connection: IConnection, private val preCheck: Boolean) : NXConnection(connection, "PROCESS", "wait", true) {
        var thread: Thread? = null
        override fun printResponse() = false
        override fun printRequest() = false
        override fun printURL() = false
        override fun onPreConnect() = preCheck
        override fun onPostConnect() {}
        /**
         * onConnect joins its arguments with ", ", so the call execute("a", 1) produces the
         * response "a, 1".
         */
        override fun onConnect(vararg params: Any?) {
            thread = Thread.currentThread()
            setNXResultCore(NXConnectionUtil.SERVER_OK, params.joinToString())
        }
    }

    /** Runs the task and idles the main looper until its result has been delivered. */
    private fun run(task: Task, connection: Recorder) {
        task.execute("a", 1)
        val deadline = System.currentTimeMillis() + 5000
        // If the deadline passes without a result, the later result!! in the test throws.
        while (connection.result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun requestRunsOffTheMainThreadAndReportsOnce() {
        val connection = Recorder()
        val task = Task(connection, true)
        run(task, connection)
        // The progress dialog is shown with the task's message and closed before subHttpResponse
        // runs, and subHttpResponse runs exactly once.
        assertEquals(listOf("show wait", "close", "result"), connection.events)
        assertEquals(NXConnectionUtil.SERVER_OK, connection.result!!.resultID)
        assertEquals("a, 1", connection.result!!.objectResponse)
        assertEquals("PROCESS", connection.result!!.processID)
        // Comparing the recorded thread with the main looper's thread proves that onConnect did
        // not run on the main thread.
        assert(task.thread != Looper.getMainLooper().thread)
    }

    @Test
    fun failedPreCheckSkipsTheRequest() {
        val connection = Recorder()
        val task = Task(connection, false)
        run(task, connection)
        assertNull(task.thread)
        assertNull(connection.result!!.resultID)
        assertEquals(listOf("show wait", "close", "result"), connection.events)
    }

    @Test
    fun retryableResultsSitAtPositionsTwoAndThree() {
        // These assertions pin the ordinals of TIMEOUT and APP_ERROR, so reordering
        // NXConnectionUtil's constants makes this test fail.
        assertEquals(NXConnectionUtil.TIMEOUT, NXConnectionUtil.values()[2])
        assertEquals(NXConnectionUtil.APP_ERROR, NXConnectionUtil.values()[3])
    }

    @Test
    fun dataStoreSetNullClearsTheKey() = runBlocking {
        val key = stringPreferencesKey("DRIVER_URL")
        NXDataStore.save(key, "http://127.0.0.1/driver/")
        assertEquals("http://127.0.0.1/driver/", NXDataStore[key])
        NXDataStore.set(key, null)
        assertNull(NXDataStore[key])
    }

    @Test
    fun overlappingRequestsShareOneProgressDialogShowingTheLatestMessage() {
        // setup() takes the activity through create, start and resume, so it can show a dialog.
        val activity = Robolectric.buildActivity(NXActivity::class.java).setup().get()
        activity.showProgressDialog("first", "Loading")
        // Both calls happen before the looper runs, so the dialog has no view yet when the second
        // message comes in. After idle(), the single ioProgressDialog must show the latest
        // message.
        activity.showProgressDialog("second", "Validating")   // before the dialog's view exists
        shadowOf(Looper.getMainLooper()).idle()
        // requireView() throws if the dialog's view has not been created, which is why the looper
        // is idled before this line.
        val progress = DialogProgressBinding.bind(activity.ioProgressDialog!!.requireView())
        assertEquals("Validating", progress.materialText.text.toString())
    }
}
