/*
 * Serializable holder for push payload fields, all nullable so absent keys stay null; loadDate
 * turns the expireAt seconds into a Date.
 */
package nexus.driver.logic.model.push

import java.io.Serializable
import java.util.Date

class BeanPush : Serializable {

    var action: String? = null
    var serviceId: String? = null
    var messageId: String? = null
    var driverId: String? = null
    var conversationId: String? = null
    var category: String? = null
    var id: String? = null
    var statusTypeId: String? = null
    var value: String? = null
    var shortId: Int? = null
    var notify: String? = null
    var expireAt: Long? = null
    var format: String? = null
    var isMassive: Boolean? = null
    var isSpeak: Boolean? = null
    var multiple_message: List<String>? = null
    var deviceId: String? = null
    var viewConfiguration: ViewConfiguration? = null

    /**
     * Multiplies by 1000 because expireAt is read as seconds and Date takes milliseconds, so 90
     * becomes 90000; returns null when expireAt is unset.
     */
    fun loadDate(): Date? {
        return try {
            expireAt?.let { Date(it * 1000) }
        } catch (e: Throwable) {
            null
        }
    }

}
