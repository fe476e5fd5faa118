/*
 * Shows one row per service destination on the end-of-service summary, using the shared row
 * adapter base. Both factory methods build the same ViewHolder. The holder casts each item to
 * RoomServiceDestination and fills in its name, secondary text, formatted price and, only when
 * present, a reference line.
 */
package com.cloud.driver.activity.summary.end.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.driver.databinding.ItemSummaryDestinationBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.formatDecimal

class AdapterSummaryDestination : NXRowAdapter<RoomServiceDestination>() {

    /**
     * Same construction as onCreateViewHolder, so both paths bind rows the same way.
     */
    override fun onCreateRowViewHolder(group: ViewGroup, tipo: Int): NXRowViewHolder<Any?> =
        ViewHolder(ItemSummaryDestinationBinding.inflate(LayoutInflater.from(group.context), group, false), this)

    override fun onCreateViewHolder(group: ViewGroup, tipo: Int): ViewHolder =
        ViewHolder(ItemSummaryDestinationBinding.inflate(LayoutInflater.from(group.context), group, false), this)

    class ViewHolder(private val binding: ItemSummaryDestinationBinding, adapter: AdapterSummaryDestination) : NXRowViewHolder<Any?>(binding.root, adapter) {

        override fun onBind(position: Int, destination: Any?) {
            // Items are typed Any?, so a non-destination item throws ClassCastException here.
            destination as RoomServiceDestination
            binding.isdTxvDestination.text = destination.mainText
            binding.isdTxvDestinationSecondary.text = destination.secondaryText
            // A null price skips formatDecimal and passes null into the format string.
            binding.isdTxvPrice.text = context.getString(R.string.str_summary_end_destination_price, destination.price?.formatDecimal(2))
            // The reference is shown only when it is non-null and non-empty; otherwise it is set
            // to GONE, so a recycled row never keeps an earlier row's reference.
            destination.destinationReference?.takeIf {
                it.isNotEmpty()
            }?.let {
                binding.isdTxvReference.visibility = View.VISIBLE
                binding.isdTxvReference.text = context.getString(R.string.str_summary_end_reference, it)
            } ?: run {
                binding.isdTxvReference.visibility = View.GONE
            }
        }

    }

}
