/*
 * Runs as an Android service that clients cannot bind to and that hands job create, start, pause
 * and destroy calls to a lazily built NexHandler; HTTP responses and progress dialogs do nothing,
 * and the dialog methods are final so subclasses cannot change them.
 */
package pe.com.dorravio.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.handler.IHandler
import pe.com.dorravio.handler.NexHandler

/**Servicio de la libreria base */
open class NXService : Service(), IConnection, IHandler {

    /**
     * Built on first access, so a service that never touches jobs never creates a handler.
     */
    val lazyResource by lazy { NexHandler() }

    /**
     * Returning null makes binding requests fail.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        // Do nothing
    }

    final override fun showProgressDialog(process: Any, message: String?) {

    }

    final override fun closeProgressDialog(process: Any) {

    }

    override fun subJobCreate(process: Int, timeMilliSeconds: Int, method: () -> Unit, autoStart: Boolean) {
        lazyResource.subJobCreate(process, timeMilliSeconds, method, autoStart)
    }

    override fun subJobMethod(process: Int) {}

    override fun subJobStart(process: Int) = lazyResource.subJobStart(process)

    override fun subJobPause(process: Int) = lazyResource.subJobPause(process)

    override fun subJobDestroy() = lazyResource.subJobDestroy()

    companion object {
        const val defaultCode: Int = 0
    }

}
