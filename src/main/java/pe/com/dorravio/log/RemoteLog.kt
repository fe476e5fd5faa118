package pe.com.dorravio.log

/**Clase de comunicacion con el servidor de log */
data class RemoteLog(
    var http: String = "",
    var httpProcess: Any? = null,
    var request: Any? = null,
    var requestTime: String = "",
    var response: Any? = null,
    var responseTime: String = "",
    var result: Any? = null,
    var message: Any? = null
)
