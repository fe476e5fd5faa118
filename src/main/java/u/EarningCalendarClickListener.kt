/*
 * Shifts the earning screen's week by seven days, forward for action 0 and backward otherwise,
 * then reloads it.
 */
package u

import android.view.View
import com.cloud.driver.activity.earning.view.FragEarning
import java.util.Calendar

class EarningCalendarClickListener(private val earning: FragEarning, private val action:Int)
    : View.OnClickListener
{

    override fun onClick(v: View?)
    {
        when(action)
        {
            0 ->
            {
                // weekStart is changed in place and must be non-null, or !! throws.
                earning.weekStart!!.add(Calendar.DAY_OF_MONTH, 7)
                earning.loadWeek(false)
            }

            else ->
            {
                earning.weekStart!!.add(Calendar.DAY_OF_MONTH, -7)
                earning.loadWeek(false)
            }
        }
    }
}
