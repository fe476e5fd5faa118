/*
 * Suspending save of the given flag under DriverPreferences.WIDGET_BUBBLE in NXDataStore.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun setWidgetBubble(value : Boolean){
    NXDataStore.save(DriverPreferences.WIDGET_BUBBLE,value)
}
