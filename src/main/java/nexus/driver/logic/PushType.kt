/*
 * Nests five empty classes inside PushType, none holding state or behavior.
 */
package nexus.driver.logic

class PushType {
    class Central
    class Message
    class Session
    class Status
    class Update
}
