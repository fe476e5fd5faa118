package pe.com.dorravio.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pe.com.dorravio.adapter.interfaces.RowAdapterInterface

/**
 * Rows are read from dataList, which setItems replaces wholesale, so every change redraws all rows
 * rather than diffing. Holders are taken as plain ViewHolders, so a row holder may be typed for
 * the row data or for Any?; every holder given to bind must still be an NXRowViewHolder.
 */
@SuppressLint("NotifyDataSetChanged")
@Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate")
open class NXRowAdapter<Data>
: ListAdapter<Data, RecyclerView.ViewHolder>(BaseItemCallback()), RowAdapterInterface<Data> {

    var recyclerView: RecyclerView? = null

    private var selectedPosition = RecyclerView.NO_POSITION
    val dataList = ArrayList<Data>()

    /**
     * Same list object as dataList, so changes through either name show in both; assigning it
     * replaces the rows as setItems does.
     */
    var items: MutableList<Data>
        get() = dataList
        @JvmName("assignItems") set(value) = setItems(value)
    val clickable: Boolean = true

    /**
     * Copies the caller's list, so later edits to that list do not reach the adapter.
     */
    fun setItems(list: List<Data>) {
        val copy = ArrayList(list)
        dataList.clear()
        dataList.addAll(copy)
        notifyDataSetChanged()
    }


    final override fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    final override fun isClickable(): Boolean {
        return clickable
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Returns null instead of throwing for a position outside dataList, such as NO_POSITION (-1).
     */
    final override fun getDataPosition(position: Int): Data? {
        return try {
            dataList[position]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside dataList.
     */
    final override fun getDataPositionSafe(position: Int): Data {
        return dataList[position]
    }


    final override fun getPosition(): Int {
        return selectedPosition
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateRowViewHolder(parent, viewType)
    }

    /**
     * Binds twice, first with the row alone and then with its neighbours. Exceptions from the
     * second bind are printed and swallowed, so the first bind still stands.
     */
    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NXRowViewHolder<Data>
        val currentData = dataList[position]
        holder.onBind(position, currentData)
        try {
            // Neighbours are null at the edges. In a 3-item list, position 0 gets null and
            // data[1], and position 2 gets data[1] and null.
            val previousPosition = position - 1
            val previousData =
                if (previousPosition < dataList.size && previousPosition >= 0)
                    dataList[previousPosition] else null
            val nextData: Data? =
                if (position + 1 < dataList.size)
                    dataList[position + 1] else null

            holder.onBind(position, previousData, currentData, nextData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subclasses must override this, because the base version throws NotImplementedError.
     */
    open fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<*> {
        TODO("Not yet implemented")
    }


    @Suppress("unused")
    class BaseItemCallback<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }
    }
}
