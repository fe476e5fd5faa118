/*
 * Passes a value to the wrapped observer only if it atomically flips single.m from true to false.
 */
package app.mqtt.tasks

import androidx.lifecycle.Observer
import dev.tornelor.common.misc.SingleLiveEvent

class SingleEventObserver(val single:SingleLiveEvent<*>,val obs: Observer<Any?>):Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (single.m.compareAndSet(true, false)) {
            obs.onChanged(value)
        }
    }

}
