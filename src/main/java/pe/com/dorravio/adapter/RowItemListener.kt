/*
 * Declares a single callback that receives the data of a selected item.
 */
package pe.com.dorravio.adapter

import pe.com.dorravio.NexusCore

@NexusCore
interface RowItemListener<T> {

    fun onItemSelected(data: T)
}
