/*
 * Groups DriverStatus codes into named lists that overlap.
 */
package nexus.driver.logic.util.status

object ServiceStatus {

    val pausedStates = listOf(
        DriverStatus.HOMMING_RUNNING
    )

    val startingStates = listOf(
        DriverStatus.HOMMING_X,
        DriverStatus.HOMMING_Y
    )

    val runningStates = listOf(
        DriverStatus.PROGRAM,
        DriverStatus.PROGRAM_PAUSED,
        DriverStatus.HOMMING_X,
        DriverStatus.HOMMING_Y,
    )

    /**
     * PROGRAM is also running and HOMMING_RUNNING also paused, so one code can match several
     * lists.
     */
    val errorStates = listOf(
        DriverStatus.PROGRAM,
        DriverStatus.HOMMING_RUNNING
    )
}
