/*
 * Result record an NXConnection builds in setNXResultCore and passes to
 * IConnection.subHttpResponse.
 */
package pe.com.dorravio.connection

import pe.com.dorravio.NexusCoreBean

@NexusCoreBean
class NXConnectionObject(){
    var resultID:NXConnectionUtil? = null
    var objectResponse:Any? = null
    var message:String = ""
    var processID:Any? = null
    var extras:ArrayList<Any>? = null
}
