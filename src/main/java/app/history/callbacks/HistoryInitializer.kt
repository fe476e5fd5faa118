/*
 * Produces a history-screen object or runs a history action, chosen by kind, each time it is
 * invoked. Kind 1 chains to a kind-3 instance, so the error dialog's callback falls through to the
 * logout branch; kinds 2 and higher return Unit.
 */
package app.history.callbacks

import android.os.Handler
import android.os.Looper
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.history.history.presenter.HistoryPresenterImpl
import com.cloud.driver.activity.history.history.view.ActHistory
import com.cloud.driver.util.logout
import com.cloud.driver.views.ViewStateHolder
import nexus.driver.logic.util.Parameters
import runnables.CountdownRunnable

class HistoryInitializer(private val activity: ActHistory, private val kind: Int) : () -> Any {
    companion object {
        private const val INITIAL_ZERO = 0
        private const val INITIAL_ONE = 1
        private const val INITIAL_TWO = 2
    }

    override fun invoke(): Any {
        return when (kind) {
            INITIAL_ZERO -> HistoryPresenterImpl(activity, activity)
            INITIAL_ONE -> DialogError(activity, HistoryInitializer(activity, 3))
            INITIAL_TWO -> {
                activity.binding.stateHolder.setState(ViewStateHolder.STATE.LOADING)
                // The delay parameter, requested with 3 as its first argument, is multiplied by
                // 1000 because postDelayed takes milliseconds; the countdown then runs on the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    CountdownRunnable(activity, 7),
                    Parameters.getLongParameter(3 * 0x01L, "MOBILE_SERVICE_DELAY") * 0x03E8
                )
                Unit
            }
            else -> {
                activity.logout()
                Unit
            }
        }
    }
}
