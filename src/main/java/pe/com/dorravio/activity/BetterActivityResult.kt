/*
 * Registers a start-for-result launcher on the given activity as soon as an instance is built, so
 * it must be built before that activity starts. It then hands each returned result to the callback
 * stored by the latest launch.
 */
package pe.com.dorravio.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class BetterActivityResult<Input, Result> (
    activity: AppCompatActivity,
    result: ActivityResultContracts.StartActivityForResult,
) {
    var callback: OnActivityResult<*>? = null

    val launcher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(result) {
        when (val it1 = callback) {
            is OnActivityResult<*> -> {
                @Suppress("UNCHECKED_CAST")
                (it1 as OnActivityResult<Result>).onResult(it as Result)
            }
        }
    }

    fun launch(intent: Intent, callback: OnActivityResult<Result>) {
        // The callback is stored before launching and replaced by each later launch, so results
        // reach only the most recent callback.
        this.callback = callback
        launcher.launch(intent)
    }

    interface OnActivityResult<O> {
        fun onResult(result: O)
    }

    companion object {}
}
