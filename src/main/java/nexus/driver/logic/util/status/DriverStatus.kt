/*
 * Numeric driver status codes, plus two checks that treat a code as stable or alert unless it is
 * in a fixed exclusion set.
 */
package nexus.driver.logic.util.status

object DriverStatus {

    const val PROGRAM                       = 2
    const val PROGRAM_PAUSED                = 3
    const val HOMMING_X                     = 4
    const val HOMMING_Y                     = 5
    const val HOMMING_RUNNING               = 33

    fun isStableStatus(status: Int): Boolean {
        return when(status) {
            0, 15, 18, 20 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Excludes the same codes as isStableStatus plus 17 and 19, so 17 counts as stable but not as
     * an alert.
     */
    fun isAlertStatus(status: Int): Boolean {
        return when(status) {
            0, 15, 17, 18, 19, 20 -> {
                false
            }
            else -> {
                true
            }
        }
    }


}
