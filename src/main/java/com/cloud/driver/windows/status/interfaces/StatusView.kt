/*
 * Actions the status presenter can ask its view to perform.
 */
package com.cloud.driver.windows.status.interfaces

interface StatusView {

    fun closeStatus()

    fun showError(message: String?)
}
