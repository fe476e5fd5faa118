/*
 * Shows past services in a RecyclerView, where a null entry in the list stands for a loading row
 * at that position. getItemViewType picks the row type from whether the entry is null, and
 * onCreateViewHolder inflates a matching holder. onBindViewHolder then fills item rows and wires a
 * click that hands the entry to the listener. The list is kept by reference, and each call reads
 * it afresh.
 */
package com.cloud.driver.activity.history.history.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import com.cloud.driver.databinding.ItemHistoryBinding
import com.cloud.driver.databinding.ItemLoadingBinding

import nexus.driver.logic.R
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.bean.common.BeanOngoing

import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.setSafeClickListener

class AdapterHistory(
    private val ongoings: ArrayList<BeanOngoing?>,
    private val listener: (BeanOngoing) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null entry yields TYPE_LOADING (0); every other entry yields TYPE_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int = if (ongoings[position] != null) TYPE_ITEM else TYPE_LOADING

    override fun getItemCount() = ongoings.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = ongoings[position]
        if (data != null) {
            // The cast holds because a non-null entry always got TYPE_ITEM and so an
            // ItemViewHolder.
            holder as ItemViewHolder
            with(holder.binding) {
                // With no payment type, or no icon for it, the row shows the default drawable.
                ihIvPayment.setImageResource(data.paymentType?.icon() ?: R.drawable.vector_ic_service_efectivo)
                // The currency symbol and the price formatted to two decimals are joined with one
                // space.
                ihTxvPrice.text = String.format("%s %s", data.currencyType?.symbol, data.price?.let { formatDecimal(2, it) })
                ihTxvDate.text = data.serviceDateTime?.let { NXDateTime.getTime(it) }
                ihTxvType.text = data.paymentType?.name
                ihTxvOrigen.text = data.origin?.mainText
                // The holder's listener is the same lambda given to the adapter, so the click
                // passes this row's entry back to the caller.
                root.setSafeClickListener { holder.listener.invoke(data) }
            }
        } else {
            // Loading rows have nothing to bind
            holder as LoadingViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ITEM -> {
                // attachToRoot is false so RecyclerView adds the view itself, while parent still
                // supplies the layout params.
                val view = LayoutInflater.from(parent.context).inflate(com.cloud.driver.R.layout.item_history, parent, false)
                val binding = ItemHistoryBinding.bind(view)
                ItemViewHolder(binding, listener)
            }
            TYPE_LOADING -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding.rootLayout)
            }
            else -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding.rootLayout)
            }
        }

    /**
     * Keeps the binding so onBindViewHolder can set views without looking them up again.
     */
    inner class ItemViewHolder(val binding: ItemHistoryBinding, val listener: (BeanOngoing) -> Unit) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_LOADING = 0
    }
}
