/*
 * Callback that a circular countdown view uses to report that it has finished.
 */
package pe.com.dorravio.views.timer

interface CircularCountdownViewListener {
    fun onFinish()
}
