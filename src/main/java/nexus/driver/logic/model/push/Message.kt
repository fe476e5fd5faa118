package nexus.driver.logic.model.push

/**
 * Clase encargada de estructurar en memoria los objetos de tipo mensaje.
 *
 * id => [String] id del mensaje
 * body => [String] cuerpo del mensaje
 * priority => [String] prioridad del mensaje
 * createDate => [String] fecha de creación del mensaje
 *
 */
data class Message(
        var id: String? = "",
        var body: String? = "",
        var priority: String? = "",
        var createDate: String? = ""
)
