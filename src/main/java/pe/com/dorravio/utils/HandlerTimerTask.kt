/*
 * Adapts a Kotlin lambda into a TimerTask whose run calls that lambda.
 */
package pe.com.dorravio.utils

import java.util.TimerTask

class HandlerTimerTask(private val function: () -> Unit): TimerTask() {
    override fun run() {
        function()
    }
}
