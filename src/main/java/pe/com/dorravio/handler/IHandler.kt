/*
 * Declares operations to create, start, pause and destroy repeating jobs keyed by an integer
 * process id; autoStart defaults to false.
 */
package pe.com.dorravio.handler

interface IHandler {

    fun subJobCreate(process: Int, timeMilliSeconds: Int, method: () -> Unit, autoStart: Boolean = false)

    fun subJobMethod(process: Int)

    fun subJobDestroy()

    fun subJobPause(process: Int)

    fun subJobStart(process: Int)
}
