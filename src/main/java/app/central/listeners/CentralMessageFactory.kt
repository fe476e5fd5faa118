/*
 * Builds, when invoked, the object that the type selects for the central-message fragment. The
 * message and call dialogs come back null when the fragment has no activity. The reload and logout
 * branches run their side effect and return Unit.
 */
package app.central.listeners

import app.callbacks.ResultHandler
import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.central.presenter.CentralMessagePresenterImpl
import com.cloud.driver.activity.central.view.FragCentralMessage
import com.cloud.driver.activity.central.view.dialog.DialogCentralMessage
import com.cloud.driver.util.logoutFragment

// type selects what is built: 0 presenter, 1 message dialog, 2 call dialog, 3 error dialog, 4 reload, else logout
class CentralMessageFactory (@JvmField val view: FragCentralMessage, @JvmField val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> CentralMessagePresenterImpl(view, view)
            1 -> view.activity?.let { DialogCentralMessage(it, ResultHandler(view, 3))}
            2 -> view.activity?.let { DialogCall(it)}
            // requireActivity throws when the fragment is detached, unlike the null-safe branches
            // above; type 5 lands in the else branch, so invoking that factory logs out.
            3 -> DialogError(view.requireActivity(), CentralMessageFactory(view, 5))
            4 -> {
                view.loadMessages()
                Unit
            }
            else -> {
                logoutFragment(view)
                Unit
            }
        }
    }
}
