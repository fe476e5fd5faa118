/*
 * Marker type for the login presenter; it declares no members.
 */
package com.cloud.driver.activity.login.interfaces

interface LoginPresenter
