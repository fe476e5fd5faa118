/*
 * View contract whose one call shows a text message in the window.
 */
package com.cloud.driver.windows.service.interfaces

interface ServiceView {

    fun showMessage( text:String )
}
