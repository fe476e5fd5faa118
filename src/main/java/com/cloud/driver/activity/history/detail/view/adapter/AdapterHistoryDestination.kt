/*
 * Shows a list of BeanOngoingDestination rows on the history detail screen. The adapter inflates
 * one ItemHistoryDestinationBinding per row and hands it to a ViewHolder. The ViewHolder fills the
 * main and secondary text, and shows a reference line only when the destination has a non-empty
 * reference.
 */
package com.cloud.driver.activity.history.detail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cloud.driver.databinding.ItemHistoryDestinationBinding

import nexus.driver.logic.model.bean.common.BeanOngoingDestination

import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

class AdapterHistoryDestination : NXRowAdapter<BeanOngoingDestination>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemHistoryDestinationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )
    }

    class ViewHolder(val binding: ItemHistoryDestinationBinding, adapter: AdapterHistoryDestination) :
        NXRowViewHolder<Any>(binding.getRoot(), adapter) {
        override fun onBind(position: Int, item: Any) {
            // The base holder is typed as Any, so the item is cast here; an item of any other type
            // makes this throw ClassCastException.
            val destination = item as BeanOngoingDestination
            binding.ihdTxvDestination.text = destination.mainText
            binding.ihdTxvDestinationSecondary.text = destination.secondaryText

            val destinationReference = destination.destinationReference
            // A null or an empty reference both hide the view with GONE, so no blank line is left.
            // Visibility is set on both branches because a holder can be rebound to a different
            // row.
            if (destinationReference != null && destinationReference.isNotEmpty()) {
                binding.ihdTxvReference.visibility = View.VISIBLE
                binding.ihdTxvReference.text =
                    context.getString(
                        nexus.driver.logic.R.string.str_history_detail_reference,
                        destination.destinationReference
                    )
            } else {
                binding.ihdTxvReference.visibility = View.GONE
            }
        }
    }
}
