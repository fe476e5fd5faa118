package app.mqtt.tasks

import android.os.Process

/**
 * Other types raise the calling thread's priority, which persists for later work on it.
 */
class BackgroundRunnable(val task:Runnable,val type:Int):Runnable{
    override fun run() {
        when(type){
            0->
                task.run()
            else ->{
                  // subimos la prioridad del hilo antes de ejecutar la tarea
                  Process.setThreadPriority(-16)
                  task.run()
            }
        }
    }

}
