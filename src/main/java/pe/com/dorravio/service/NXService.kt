package pe.com.dorravio.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.driver.factories.ObjectFactory
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.handler.IHandler

/**Servicio de la libreria base */
open class NXService : Service(), IConnection, IHandler {

    /**
     * Built on first access, not when the service is created.
     */
    val lazyResource by lazy { ObjectFactory.getInstance() }

    /**
     * Returning null makes the service start-only, so clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        // Do nothing
    }

    /**
     * Final no-ops, so no subclass can show a dialog from the service.
     */
    final override fun showProgressDialog(process: Any, message: String?) {

    }

    final override fun closeProgressDialog(process: Any) {

    }

    companion object {
        const val defaultCode: Int = 0
    }

}
