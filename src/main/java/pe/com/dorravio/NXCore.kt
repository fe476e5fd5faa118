/*
 * Base class whose context getter returns the application singleton.
 */
package pe.com.dorravio

import android.content.Context

@NexusCore
open class NXCore {

    val context: Context
        get() = NexApplication.getInstance()

}
