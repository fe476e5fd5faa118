/*
 * Bridges the fragment lifecycle to overridable hooks and shared services: onCreateView asks
 * fnCreateView for the view, onViewCreated then hands that view to fnSetControls, dialog calls go
 * to the host activity, and timed jobs go to one NexHandler per fragment. The handler is created
 * on first use, and its jobs are destroyed in onDestroy before the fragment's own teardown.
 */
package pe.com.dorravio.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pe.com.dorravio.NexusCore
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.handler.IHandler
import pe.com.dorravio.handler.NexHandler

/**
 * The fragment twin of NXActivity: fnCreateView builds the view, fnSetControls wires it, HTTP
 * results come to subHttpResponse and the progress dialog is the hosting activity's.
 */
@NexusCore
open class NXFragment : Fragment(), IConnection, IHandler {

    /**
     * Built by createLazyValue the first time a job method or onDestroy touches it.
     */
    private val nexHandler: NexHandler by lazy(::createLazyValue)

    /** The connection HTTP tasks report to: this fragment. */
    val conx: IConnection
        get() = this

    open fun fnCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun fnSetControls(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        fnCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when fnCreateView returned a view, since the framework skips onViewCreated for
        // a null one.
        fnSetControls(view, savedInstanceState)
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {}

    /**
     * With no host yet, or a host that is not an IConnection, the call is dropped.
     */
    override fun showProgressDialog(process: Any, message: String?) {
        (activity as? IConnection)?.showProgressDialog(process, message)
    }

    override fun closeProgressDialog(process: Any) {
        (activity as? IConnection)?.closeProgressDialog(process)
    }

    override fun subJobCreate(process: Int, timeMilliSeconds: Int, method: () -> Unit, autoStart: Boolean) {
        nexHandler.subJobCreate(process, timeMilliSeconds, method, autoStart)
    }

    override fun subJobMethod(process: Int) {}

    override fun subJobStart(id: Int) = nexHandler.subJobStart(id)

    override fun subJobPause(id: Int) = nexHandler.subJobPause(id)

    override fun subJobDestroy() = nexHandler.subJobDestroy()

    override fun onDestroy() {
        nexHandler.subJobDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun createLazyValue() = NexHandler()
    }
}
