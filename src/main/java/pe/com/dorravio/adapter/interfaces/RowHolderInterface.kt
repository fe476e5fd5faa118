/*
 * Defines a row holder's typed data lookup by position, its redraw request, and its click,
 * long-click and selection hooks.
 */
package pe.com.dorravio.adapter.interfaces

import android.view.View

import pe.com.dorravio.NexusCore

@NexusCore
interface RowHolderInterface<T> {

    fun getDataPosition(position: Int): T?

    fun getDataPositionSafe(position: Int): T

    fun notifyDataSetChanged()

    fun holderItemClick(data: T, position: Int, v: View)

    fun holderItemLongClick(data: T, position: Int, v: View)

    fun itemSelected(data: T)
}
