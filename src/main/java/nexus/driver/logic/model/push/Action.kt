/*
 * Holds the string constants for push actions, grouped by topic: in each group, HEAD names the
 * group and the other constants name actions within it, while FORMAT lists display modes. The
 * values are plain strings, so the same text can recur in several groups, and telling actions
 * apart needs the group as well as the value.
 */
package nexus.driver.logic.model.push

/*
ACTIONS
*/

object Action {
    const val NEW_ANNOUNCEMENT = "NEW_ANNOUNCEMENT"

    object Status {
        const val HEAD = "STATUS"
        /**
         * Same string as Ride.UPDATE, so this value alone does not show which group it belongs to.
         */
        const val UPDATE = "UPDATE"
        const val SUSPEND = "SUSPEND"
        const val UNLOCK = "UNLOCK"
        const val APPROVED = "APPROVED"
        const val PENDING = "PENDING"
        const val REJECTED = "REJECTED"
        const val BLOCKED = "BLOCKED"
        const val CLOSED = "CLOSED"
        const val VEHICLE_UNASSIGNED = "VEHICLE_UNASSIGNED"
        /**
         * The string value is spelled differently from the constant name, so any comparison uses
         * the value as written here.
         */
        const val AUTOMATIC_DISCONNECTION = "AUTOMATIC_DICONNECTION"
        const val SUSPEND_TIME = "SUSPEND_TIME"
        const val SANCTION = "SANCTION"
    }

    object Ride {
        const val HEAD = "RIDE"
        const val CANCEL = "CANCEL"
        const val REJECT = "REJECT"
        const val NOT_AVAILABLE_OFFER = "NOT_AVAILABLE_OFFER"
        const val DESTINATIONS_UPDATE = "DESTINATIONS_UPDATE"
        const val INFORMATION_UPDATE = "INFORMATION_UPDATE"
        const val METHOD_PAYMENT_UPDATE = "METHOD_PAYMENT_UPDATE"
        const val SERVICE_TYPE_UPDATE = "SERVICE_TYPE_UPDATE"
        const val UPDATE_PIN_IS_NOT_REQUIRED = "UPDATE_PIN_IS_NOT_REQUIRED"
        const val NEW_DESTINATIONS = "NEW_DESTINATIONS"
        const val ASSIGNMENT = "ASSIGNMENT"
        const val ASSIGNMENT_OFFER = "ASSIGNMENT_OFFER"
        const val UPDATE = "UPDATE"
        const val UPDATE_MULTIPLE_MESSAGE = "UPDATE_MULTIPLE_MESSAGE"
    }

    object Configuration {
        const val HEAD = "CONFIGURATION"
        const val CONFIGURATION_PARAM = "CONFIGURATION_PARAM"
        const val UPDATE_URL = "UPDATE_URL"
        const val UPDATE_NEW_VERSION = "UPDATE_NEW_VERSION"
    }

    object MessageDriverOperation {
        const val HEAD = "MESSAGE_DRIVER_OPERATION"
        /**
         * Same value as Message.NEW_MESSAGE; only the group separates the two.
         */
        const val NEW_MESSAGE = "NEW_MESSAGE"
    }

    object Session {
        const val HEAD = "SESSION"
        const val NEW_LOGIN = "NEW_LOGIN"
    }

    object Message {
        const val HEAD = "MESSAGE"
        const val NEW_MESSAGE = "NEW_MESSAGE"
    }

    /**
     * Unlike every other group here, FORMAT has no HEAD constant.
     */
    object FORMAT {
        const val NOT_SHOW = "NOT_SHOW"
        const val SHOW_DIALOG = "SHOW_DIALOG"
        const val SHOW_NOTIFY = "SHOW_NOTIFY"
        const val SHOW_SCREEN = "SHOW_SCREEN"
    }
}
