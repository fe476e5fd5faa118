package pe.com.dorravio.connection

import pe.com.dorravio.activity.NXActivityManager

/**
 * Result of an HTTP task. Callers tell the results apart by position too: 2 and 3 are the
 * failures that allow a retry.
 */
enum class NXConnectionUtil {
    SERVER_OK,
    SERVER_ERROR,
    TIMEOUT,
    APP_ERROR,
    SECURITY_ERROR,
    RESULT_EXCEPTION,
    RESULT_INTERNET_PROBLEM;

    companion object {
        /** The screen on top, which shows the progress and receives the result. */
        @JvmStatic
        fun getConnectionInstance(): IConnection = NXActivityManager.activities.last { it is IConnection } as IConnection
    }
}
