/*
 * Screen contract held by SplashPresenterImpl as view: message, progress, loading, error,
 * dismissal and permission-sheet callbacks.
 */
package com.cloud.driver.activity.splash.interfaces

interface SplashView {

    fun showMessage(message: String)

    fun showProgress()

    fun setLoading(loading: Boolean)

    fun hideProgress()

    fun showError(error: String)

    fun onDismiss()

    fun showPermissionSheet(isBackground: Boolean)
}
