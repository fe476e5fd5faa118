/*
 * Holds a process-wide stack of activities, which NXActivity adds to in onCreate and removes from
 * in onDestroy; finishAll pops and finishes each one.
 */
package pe.com.dorravio.activity

import android.app.Activity
import android.content.Context
import java.util.Stack

object NXActivityManager {
    val activities = Stack<Activity?>()
    fun finishAll(context: Context) {
        try {
            while (!activities.isEmpty()) {
                val activity = activities.pop()
                activity?.finish()
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
