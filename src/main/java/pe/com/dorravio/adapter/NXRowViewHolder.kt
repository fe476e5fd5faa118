/*
 * Base RecyclerView row holder that binds row data through two overridable onBind hooks and sends
 * clicks back to the adapter it was built with. Data lookups, selection reads and writes, and
 * redraw requests all go through rowAdapterInterface, with its untyped results cast to T. On a
 * click, the init block reads bindingAdapterPosition, stores it as the adapter's selected
 * position, fetches that row's data and passes it to holderItemClick. Long clicks do the same for
 * holderItemLongClick. itemSelected forwards data to the listener set by setRowItemListener, if
 * one was set.
 */
package pe.com.dorravio.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException

import pe.com.dorravio.NexusCore
import pe.com.dorravio.adapter.interfaces.RowAdapterInterface
import pe.com.dorravio.adapter.interfaces.RowHolderInterface

@NexusCore
@Suppress("MemberVisibilityCanBePrivate")
open class NXRowViewHolder<T>(view: View, val rowAdapterInterface: RowAdapterInterface<*>) : RecyclerView.ViewHolder(view), RowHolderInterface<T> {

    var context: Context = view.context
    var clickable: Boolean = true

    open fun onBind(position: Int, data: T) {

    }

    @Throws(ParseException::class)
    open fun onBind(position: Int, previousData: T?, data: T, nextData: T?) {

    }


    @Suppress("UNCHECKED_CAST")
    override fun getDataPosition(position: Int): T? {
        return rowAdapterInterface.getDataPosition(position) as T?
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDataPositionSafe(position: Int): T {
        return rowAdapterInterface.getDataPositionSafe(position) as T
    }

    @Suppress("UnusedReceiverParameter")
    override fun notifyDataSetChanged() {
        this.rowAdapterInterface.notifyDataSetChanged()
    }


    override fun holderItemClick(data: T, position: Int, v: View) {

    }

    override fun holderItemLongClick(data: T, position: Int, v: View) {

    }

    private var listener: ((data: T) -> Unit)? = null

    /**
     * The listener may be typed for the row data while the holder is typed Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun <D> setRowItemListener(listener: (data: D) -> Unit) {
        // The cast is unchecked and is not verified here, so D is taken on trust to match the
        // holder's row type.
        this.listener = listener as (T) -> Unit
    }


    override fun itemSelected(data: T) {
        listener?.let {
            it(data)
        }
    }

    private fun setRecyclerPosition(position: Int) {
        rowAdapterInterface.setSelectedPosition(position)
    }

    fun getSelectItemPosition(): Int {
        return rowAdapterInterface.getPosition()
    }

    init {
        view.setOnClickListener { v ->
            if (!rowAdapterInterface.isClickable()) return@setOnClickListener
            val position = bindingAdapterPosition
            // NO_POSITION means the holder is not currently bound to an adapter row, so there is
            // no row data to read.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            setRecyclerPosition(position)
            val data = getDataPositionSafe(position)
            holderItemClick(data, position, v)
        }
        view.setOnLongClickListener { v ->
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            setRecyclerPosition(position)
            val data = getDataPositionSafe(position)
            holderItemLongClick(data, position, v)
            // Returning false reports the long press as not consumed.
            false
        }
    }


}
