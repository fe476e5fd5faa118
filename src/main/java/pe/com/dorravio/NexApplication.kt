/*
 * Application that stores itself in a static field during onCreate. getInstance throws if it is
 * read before then.
 */
package pe.com.dorravio

import android.app.Application

open class NexApplication : Application() {

    companion object {
        internal lateinit var instance: NexApplication
            private set

        fun getInstance(): NexApplication {
            return instance
        }
    }

    var appName: String? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

}
