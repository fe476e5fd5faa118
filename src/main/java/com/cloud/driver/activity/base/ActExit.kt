package com.cloud.driver.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Started with CLEAR_TASK when the session ends (BroadcastSession): it closes the task it was put
 * in, so no screen of the closed session stays reachable from recents or back.
 */
class ActExit : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }
}
