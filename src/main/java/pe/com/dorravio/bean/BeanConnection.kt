package pe.com.dorravio.bean

import pe.com.dorravio.NexusCoreBean

/**
 * Bean que obtiene los datos de respuesta del servidor
 */
@Suppress("MemberVisibilityCanBePrivate")
@NexusCoreBean
class BeanConnection {


    /**
     * Fields hold 0 and empty strings until filled from a response.
     */
    var code = 0
    var statusCode = 0
    var id: String? = ""
    var detail: String? = ""
    var location: String? = ""
    var status: String? = ""


}
