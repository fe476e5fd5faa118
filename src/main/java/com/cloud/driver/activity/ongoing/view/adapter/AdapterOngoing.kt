/*
 * Binds each ongoing reservation to a row and reports taps on a row to the listener passed in by
 * the screen. Each holder gets the listener when it is created. A tap is turned into an
 * itemSelected call carrying the row's BeanOngoing.
 */
package com.cloud.driver.activity.ongoing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cloud.driver.R
import com.cloud.driver.databinding.ItemOngoingBinding

import nexus.driver.logic.model.bean.common.BeanOngoing

import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.date.NXDateTime

class AdapterOngoing(
    private val listener: (BeanOngoing) -> Unit
) : NXRowAdapter<BeanOngoing>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NXRowViewHolder<Any> {
        return inflateHolder(parent)
    }

    fun inflateHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemOngoingBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_ongoing,
                parent,
                false
            )
        )
        val holder = ViewHolder(binding, this)
        // The listener is attached once, when the holder is created, so every holder the adapter
        // inflates reports to the same callback.
        holder.setRowItemListener(listener)
        return holder
    }

    class ViewHolder(
        val binding: ItemOngoingBinding,
        adapter: AdapterOngoing
    ) : NXRowViewHolder<Any>(binding.root, adapter) {

        override fun holderItemClick(data: Any, position: Int, v: View) {
            itemSelected(data as BeanOngoing)
        }

        override fun onBind(position: Int, data: Any) {
            val preference = data as BeanOngoing
            binding.run {
                // A null service date sets the text to null, which clears any date left over when
                // the holder is reused.
                ioTxvDate.text = preference.serviceDateTime?.let {
                    NXDateTime.getDateCustom(it, "EEEE dd '|' HH:mm")
                }

                // A missing client or missing name part becomes an empty string, so the format
                // still yields a space. For example, with no client at all the name text is a
                // single space.
                val firstName = preference.client?.firstName ?: ""
                val lastName = preference.client?.firstLastName ?: ""

                ioTxvName.text = "%s %s".format(firstName, lastName)

                ioTxvOriginMain.text = preference.origin?.mainText
                ioTxvOriginSecondary.text = preference.origin?.secondaryText

                ioTxvStatus.text = preference.statusServiceType?.name
            }
        }
    }
}
