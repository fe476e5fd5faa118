/*
 * Starts and stops one repeating job, looked up under id 9876 in two maps that a caller must
 * assign before use; LocationManager fills them. startJob removes any pending run before posting,
 * so calling it twice leaves a single repeating chain instead of two.
 */
package pe.com.dorravio.gps.handler

import java.util.HashMap

class Handler : IHandler {

     lateinit var handlers:  HashMap<Int, android.os.Handler>
     lateinit var runnables: HashMap<Int, Runnable>

    fun stopJob(){
        var jobId = 9876
        if(handlers.containsKey(jobId)){
            val handler:  android.os.Handler? = handlers[jobId]
            if(handler != null){
                val runnable:  Runnable? = runnables[jobId]
                if(runnable != null)
                    handler.removeCallbacks(runnable)
            }
        }
    }


    fun startJob(){
        var jobId = 9876
        if(handlers.containsKey(jobId)){
            stopJob()
            val handler:  android.os.Handler? = handlers[jobId]
            if(handler != null){
                val runnable:  Runnable? = runnables[jobId]
                if(runnable != null)
                    handler.post(runnable)
            }
        }
    }
}
