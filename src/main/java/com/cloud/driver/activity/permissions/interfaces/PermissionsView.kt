package com.cloud.driver.activity.permissions.interfaces

/**
 * Implemented by the permissions screen; the permission requests report to it.
 */
interface PermissionsView {
    /** True while a granted permission is being waited for, false once that wait ended. */
    fun onPermissionResult(waiting: Boolean)
}
