/*
 * Callbacks for messages, profile-load results tagged with their process, and clearing driver
 * state.
 */
package com.cloud.driver.activity.main.interfaces

import nexus.driver.logic.net.util.ProcessHTTP

interface MainDriverStateView{
    fun showMessage(title: String, message: String)
    fun onProfileLoaded(process: ProcessHTTP.ProfileHTTP)
    fun onStateCleared()
}
