/*
 * Works as a Function0 factory: action 0 builds the earning presenter, and action 1 builds an
 * error dialog.
 */
package u

import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.earning.presenter.EarningPresenterImpl
import com.cloud.driver.activity.earning.view.FragEarning
import com.cloud.driver.util.logoutFragment

class EarningFunctionCallback(private val earning: FragEarning, private val action:Int)
    :Function0<Any>
{
    override fun invoke():Any = when(action) {
        0 -> EarningPresenterImpl(earning, earning)
        // The dialog's callback is a new instance with action 2, which falls to else, logs out and
        // returns Unit.
        1 -> DialogError(
            earning.requireContext(),
            EarningFunctionCallback(earning, 2)
        )
        else -> {
            earning.logoutFragment()
            Unit
        }
    }
}
