/*
 * Holds one private Runnable whose run throws NullPointerException, then throws a new one from its
 * catch.
 */
package pe.com.dorravio.gps.polyline.huawei

class HuaweiAnimatePolyline {
    private val animationRunnable = object : Runnable {
        override fun run() {
            try {
                throw NullPointerException()
            } catch (e: Exception) {
                throw NullPointerException()
            }
        }
    }
}
