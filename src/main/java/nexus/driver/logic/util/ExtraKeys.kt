/*
 * Groups string constants in a companion object so callers read them without an instance, as keys
 * for user, event, reason, message and service values.
 */
package nexus.driver.logic.util

class ExtraKeys {
    companion object {
        //code firebase
        const val STR_USER_ID = "[STR_USER_ID]"
        const val STR_USER_DOCUMENT_FIREBASE = "[STR_USER_DOCUMENT_FIREBASE]"

        const val STR_TYPE_EVENT_FIREBASE = "[STR_TYPE_EVENT_FIREBASE]"
        const val STR_REASON_FIREBASE = "[STR_REASON_FIREBASE]"
        const val STR_MESSAGE_FIREBASE = "[STR_MESSAGE_FIREBASE]"
        const val STR_SERVICE_ID_FIREBASE = "[STR_SERVICE_ID_FIREBASE]"
    }
}
