/*
 * Routes a click on the central-message fragment to one of three actions picked by the type fixed
 * at construction: refreshing and showing the closed-messages dialog, sending the typed message
 * text, or calling the operator. Calls to the operator are gated by a date read from
 * DriverPreferences, compared with now against the PAR_CALL_TIME_LOCK parameter.
 */
package app.central.listeners

import android.view.View
import com.cloud.driver.activity.central.view.FragCentralMessage
import java.util.Date
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.secondsBetween

// type selects the action: 0 show closed messages, 1 send message, else call the operator
class CentralMessageClickListener(@JvmField val view: FragCentralMessage, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The dialog is only touched while the fragment is attached; a null lookup result
            // becomes an empty list.
            0 -> if (view.isAdded) {
                view.dialogRetry.value?.let {
                    it.adapter.value.setItems(NexusDao.getMessagesClosed()?.toMutableList() ?: mutableListOf())
                    if (!it.dialog.isShowing) {
                        it.dialog.show()
                    }
                }
            }
            1 -> view.sendMessage(view.binding.message.text.toString())
            else -> {
                val dimeCallDate = DriverPreferences.getDateNow() ?: ""
                // An empty stored date calls at once, while a date that NXDateTime cannot parse
                // blocks the call.
                if (dimeCallDate.isNotEmpty()) {
                    val lastCallDate = NXDateTime.getDate(dimeCallDate)
                    if (lastCallDate != null && Date().secondsBetween(lastCallDate) >= Parameters.getLongParameter(0L, "PAR_CALL_TIME_LOCK")) {
                        view.presenter.value.callOperator()
                    }
                } else {
                    view.presenter.value.callOperator()
                }
            }
        }
    }
}
