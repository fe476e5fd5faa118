package pe.com.dorravio.connection

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * AsyncTask look-alike: onPreExecute on the caller's thread, doInBackground on a worker thread,
 * then onPostExecute (or onCancelled once cancelled) on the main thread.
 */
abstract class CoroutinesAsyncTask<Params, Progress, Result> {

    val executionResult = AtomicReference<Result>()
    private val cancelled = AtomicBoolean(false)
    private var future: Future<*>? = null

    val isCancelled: Boolean
        get() = cancelled.get()

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}

    open fun onCancelled(result: Result) {}

    fun execute(vararg params: Params): CoroutinesAsyncTask<Params, Progress, Result> {
        onPreExecute()
        future = executor.submit {
            try {
                if (!isCancelled) executionResult.set(doInBackground(*params))
            } catch (t: Throwable) {
                // Logged rather than lost in the unread Future; the finish step still runs, so
                // the caller's result handler and progress dialog are not left waiting.
                t.printStackTrace()
            } finally {
                mainHandler.post { CoroutinesAsyncTaskFinish(this).run() }
            }
        }
        return this
    }

    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        cancelled.set(true)
        return future?.cancel(mayInterruptIfRunning) ?: false
    }

    companion object {
        private val count = AtomicInteger(1)
        private val executor = Executors.newCachedThreadPool(CoroutineThreadFactory())
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun createThread(runnable: Runnable): Thread = Thread(runnable, "CoroutinesAsyncTask #${count.getAndIncrement()}")
    }
}
