/*
 * Application base that installs MultiDex when the base context attaches, before onCreate.
 */
package pe.com.dorravio

import android.content.Context
import androidx.multidex.MultiDex

open class NexDexApplication : NexApplication() {

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
