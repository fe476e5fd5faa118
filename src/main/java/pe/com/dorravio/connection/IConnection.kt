/*
 * Callback surface an NXConnection uses to show and close progress and to receive its result.
 */
package pe.com.dorravio.connection

import pe.com.dorravio.NexusCore

@NexusCore
interface IConnection {

    fun subHttpResponse(nxConnectionObject: NXConnectionObject)
    fun showProgressDialog(process: Any, message: String?)
    fun closeProgressDialog(process: Any)
}
