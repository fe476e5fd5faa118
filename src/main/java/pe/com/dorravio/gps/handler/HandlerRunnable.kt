/*
 * Runs the dispose callback, then reposts itself on handler after time milliseconds, repeating
 * until removed.
 */
package pe.com.dorravio.gps.handler

class HandlerRunnable(private val dispose: () -> Unit, private val handler: android.os.Handler, private val time:Int): Runnable{

    override fun run() {
        dispose()
        handler.postDelayed(this, time.toLong())
    }
}
