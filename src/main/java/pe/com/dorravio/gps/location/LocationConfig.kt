/*
 * Location settings: times in milliseconds (defaults three and two minutes), accuracy in meters.
 */
package pe.com.dorravio.gps.location

data class LocationConfig(
    val interval:Int,
    val mockup:Boolean = false,
    val maxTimeLastLocationMs: Long = 3 * 60 * 1000,
    val maxTimeMs: Long = 2 * 60 * 1000,
    val maxAccuracyMeters: Int = 15,
)
