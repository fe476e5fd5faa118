/*
 * Defines the adapter calls that row holders make: positional data lookup, selection, clickability
 * and full redraw.
 */
package pe.com.dorravio.adapter.interfaces

interface RowAdapterInterface<T> {

    fun setSelectedPosition(position: Int)

    fun isClickable(): Boolean

    fun getDataPosition(position: Int): Any?

    fun getDataPositionSafe(position: Int): Any?

    fun getPosition(): Int

    fun notifyDataSetChanged()
}
