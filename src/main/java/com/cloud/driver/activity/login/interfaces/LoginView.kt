/*
 * Login screen side; the only thing it can do is show an error text.
 */
package com.cloud.driver.activity.login.interfaces

interface LoginView {
    fun showError(message: String)
}
