/*
 * Keeps two lists: every zone last passed to setItems, and a filtered, ordered copy that the rows
 * read. setItems, filter and a sort mode change all end in applySort, which rebuilds that copy and
 * redraws the whole list. The header sits at adapter position 0, so each row's index is one past
 * its place in the copy.
 */
package com.cloud.driver.activity.zone.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zone.click.ZoneModeClickListener
import com.cloud.driver.activity.zone.view.ActZone
import com.cloud.driver.databinding.ItemZoneBinding
import com.cloud.driver.databinding.ItemZoneHeaderBinding
import nexus.driver.logic.model.bean.profile.BeanProfileZoneResponse
import pe.com.dorravio.views.setSafeClickListener

/**
 * The zone report: a header whose columns pick the order (name, drivers, services), then one row a
 * zone. The rows shown are the zones whose name holds the search text.
 */
class AdapterZone : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0 by name, 1 most drivers first, 2 most services first (ZoneModeClickListener toggles it).
     */
    @JvmField
    var sortMode = ActZone.DEFAULT_SORT

    /**
     * The full list as given to setItems, kept so that a new search or sort starts from every zone
     * rather than from the last result.
     */
    private val zones = ArrayList<BeanProfileZoneResponse>()
    /**
     * What the rows show; only applySort writes to it.
     */
    private val shown = ArrayList<BeanProfileZoneResponse>()
    private var search = ""

    fun setItems(list: List<BeanProfileZoneResponse>) {
        zones.clear()
        zones.addAll(list)
        applySort()
    }

    fun filter(text: String) {
        // Trimmed, so "  north " and "north" match the same zones.
        search = text.trim()
        applySort()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applySort() {
        shown.clear()
        // Matching ignores case and finds the text anywhere in the name: a search of "st" keeps
        // both "East" and "Stadium".
        shown.addAll(zones.filter { it.zone_description.orEmpty().contains(search, ignoreCase = true) })
        when (sortMode) {
            // Null counts read as 0 and fall to the end: drivers 5, null, 12 come out as 12, 5,
            // null. The sort is stable, so equal counts keep the order they had in zones.
            1 -> shown.sortByDescending { it.count_drivers ?: 0 }
            2 -> shown.sortByDescending { it.count_services ?: 0 }
            else -> shown.sortBy { it.zone_description.orEmpty() }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) HeaderViewHolder.HEADER_TYPE else ITEM_TYPE

    /**
     * One more than the rows, for the header, which is shown even when no zone matches.
     */
    override fun getItemCount(): Int = shown.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HeaderViewHolder.HEADER_TYPE) {
            HeaderViewHolder(ItemZoneHeaderBinding.inflate(inflater, parent, false)).apply {
                // Each header column passes its own mode number to the listener; applySort and the
                // header alphas test these same numbers.
                binding.izTxvName.setSafeClickListener(ZoneModeClickListener(this@AdapterZone, 0))
                binding.izTxvDrivers.setSafeClickListener(ZoneModeClickListener(this@AdapterZone, 1))
                binding.izTxvServices.setSafeClickListener(ZoneModeClickListener(this@AdapterZone, 2))
            }
        } else {
            ItemViewHolder(ItemZoneBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The column that orders the list stands out; the others are dimmed.
            holder.binding.izTxvName.alpha = if (sortMode == 0) 1f else 0.5f
            holder.binding.izTxvDrivers.alpha = if (sortMode == 1) 1f else 0.5f
            holder.binding.izTxvServices.alpha = if (sortMode == 2) 1f else 0.5f
        } else if (holder is ItemViewHolder) {
            // Minus one for the header: position 3 shows shown[2].
            val zone = shown[position - 1]
            holder.binding.izTxvName.text = zone.zone_description
            holder.binding.izTxvDrivers.text = "${zone.count_drivers ?: 0}"
            holder.binding.izTxvServices.text = "${zone.count_services ?: 0}"
        }
    }

    class HeaderViewHolder(val binding: ItemZoneHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val HEADER_TYPE = 0
        }
    }

    class ItemViewHolder(val binding: ItemZoneBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ITEM_TYPE = 1
    }
}
