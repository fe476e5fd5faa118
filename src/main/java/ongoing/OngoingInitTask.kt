/*
 * Runs one start-up step for ActOngoing, chosen by type. Type 0 shows the loading state and posts
 * TaggedRunnable(activity, 1) on the main looper after the MOBILE_SERVICE_DELAY parameter times
 * 1000, so a value of 3 waits 3000 ms. Type 1 returns a new presenter, type 2 an error dialog
 * wired to task 3, and any other type logs out.
 */
package ongoing

import android.os.Handler
import android.os.Looper
import app.dispatch.TaggedRunnable
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.ongoing.presenter.OngoingPresenterImpl
import com.cloud.driver.activity.ongoing.view.ActOngoing
import com.cloud.driver.util.logout
import com.cloud.driver.views.ViewStateHolder
import nexus.driver.logic.util.Parameters

class OngoingInitTask(val activity: ActOngoing,val type: Int):()->Any? {
    override fun invoke(): Any? {
        when(type){
            0 -> {
                activity.binding.stateHolder.setState(ViewStateHolder.STATE.LOADING)
                Handler(Looper.getMainLooper()).postDelayed(
                    TaggedRunnable(activity,1),
                    Parameters.getLongParameter(
                        3,
                        "MOBILE_SERVICE_DELAY"
                    ) * 1000
                )
            }
            1 -> {/// presenter
                return OngoingPresenterImpl(activity, activity)
            }
            2 ->{// Error
                return DialogError(activity, OngoingInitTask(activity,3))
            }
           else-> {
               logout(activity)
           }
        }
        return Unit
    }

}
