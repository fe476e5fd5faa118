/*
 * Binds the destinations of a reservation to rows and caps the list at two. Rows have no tap
 * handling. The reference line is shown or hidden per row, depending on whether the reference has
 * text.
 */
package com.cloud.driver.activity.ongoing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cloud.driver.R
import com.cloud.driver.databinding.ItemOngoingDestinationBinding

import nexus.driver.logic.model.bean.common.BeanOngoingDestination

import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

class AdapterOngoingDestination : NXRowAdapter<BeanOngoingDestination>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NXRowViewHolder<Any> {
        return inflateHolder(parent)
    }

    override fun getItemCount(): Int {
        //PARA MOSTRAR MAXIMO 2 DESTINOS
        return if (dataList.size > 2) 2 else dataList.size
    }

    fun inflateHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemOngoingDestinationBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ongoing_destination,
                    parent,
                    false
                )
            ),
            this
        )
    }

    class ViewHolder(
        val binding: ItemOngoingDestinationBinding,
        adapter: AdapterOngoingDestination
    ) : NXRowViewHolder<Any>(binding.root, adapter) {

        override fun onBind(position: Int, data: Any) {
            val destination = data as BeanOngoingDestination
            binding.run {
                iodTxvDestination.text = destination.mainText
                iodTxvDestinationSecondary.text = destination.secondaryText

                // Visibility is set in both branches because holders are reused. A row that had a
                // reference would otherwise stay visible with stale text, and a row that hid it
                // would stay hidden.
                destination.destinationReference.let {
                    if (it.isNullOrEmpty()) {
                        iodTxvReference.visibility = View.GONE
                    } else {
                        iodTxvReference.visibility = View.VISIBLE
                        // The reference is inserted into a localized template rather than shown on
                        // its own.
                        iodTxvReference.text = context.getString(
                            nexus.driver.logic.R.string.str_ongoing_detail_reference,
                            destination.destinationReference
                        )
                    }
                }
            }
        }
    }
}
