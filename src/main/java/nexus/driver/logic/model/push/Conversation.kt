/*
 * Pairs an id with a status name; its toString output lists both.
 */
package nexus.driver.logic.model.push

data class Conversation(
    var id: String? = "",
    var statusName: String? = ""
) {
    override fun toString(): String {
        return "Conversation(id=$id, statusName=$statusName)"
    }
}
