/*
 * Runs repeating jobs on the main looper, keyed by an integer process id. subJobCreate stores one
 * Handler and one self-rescheduling Runnable per id and can post it at once. subJobStart and
 * subJobPause post or remove that Runnable and toggle the id in pausedProcesses. subJobDestroy
 * drops every callback and id.
 */
package pe.com.dorravio.handler

import android.os.Handler
import android.os.Looper

import pe.com.dorravio.NexusCore

@NexusCore
class NexHandler() : IHandler {
    private val mapHandler = HashMap<Int, Handler>()
    private val mapRunnable = HashMap<Int, Runnable>()
    private val pausedProcesses = HashSet<Int>()
    override fun subJobCreate(process: Int, timeMilliSeconds: Int, method: () -> Unit, autoStart: Boolean){

        // A repeat create for a known id does nothing, so the first method and interval stay.
        if(!mapHandler.containsKey(process)) {
            val handler = Handler(Looper.getMainLooper())
            // Runs the job and re-schedules itself after the given interval
            val handlerRunnable = object : Runnable {
                override fun run() {
                    method.invoke()
                    // Re-posts only while this runnable is still registered and unpaused, so pause
                    // or destroy stops the loop after the current run.
                    if (mapRunnable[process] === this && process !in pausedProcesses) {
                        handler.postDelayed(this, timeMilliSeconds.toLong())
                    }
                }
            }

            mapHandler[process] = handler
            mapRunnable[process] = handlerRunnable

            // Without autoStart nothing runs until subJobStart.
            if(autoStart) handler.post(handlerRunnable)
        }
    }

    override fun subJobMethod(process: Int) {
    }

    override fun subJobDestroy(){
        mapHandler.forEach{watcher-> mapRunnable[watcher.key]?.let {
            watcher.value.removeCallbacks(it)
        }}
        mapHandler.clear()
        mapRunnable.clear()
        pausedProcesses.clear()
    }

    override fun subJobPause(process: Int){
        if(mapHandler.containsKey(process)) {
            pausedProcesses.add(process)
            mapHandler[process]?.let { mapRunnable[process]?.let { it1 -> it.removeCallbacks(it1) } }
        }
    }

    override fun subJobStart(process: Int){
        if(mapHandler.containsKey(process)) {
            // Pausing first drops any pending post, so starting a running job never leaves two
            // loops.
            subJobPause(process)
            pausedProcesses.remove(process)
            mapHandler[process]?.let { mapRunnable[process]?.let { it1 -> it.post(it1) } }
        }
    }
}
