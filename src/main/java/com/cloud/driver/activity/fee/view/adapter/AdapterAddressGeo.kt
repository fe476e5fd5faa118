/*
 * Lists geo lookup results as rows showing a main and a secondary address line. Both
 * holder-creation overrides go through one builder, so each holder is bound to this adapter and
 * carries the click lambda passed to the constructor.
 */
package com.cloud.driver.activity.fee.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ItemAddressBinding
import nexus.driver.logic.model.bean.geo.BeanGeoResponse
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

class AdapterAddressGeo(
    private val rowItemListener: (BeanGeoResponse) -> Unit
) : NXRowAdapter<BeanGeoResponse>() {

    /**
     * Both creation entry points share createHolder, so holders are wired identically whichever
     * one the base adapter calls.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent)

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<Any> =
        createHolder(parent)

    fun createHolder(parent: ViewGroup): ViewHolder {
        // Passing false keeps the row unattached for RecyclerView to add, while parent still
        // supplies layout params.
        val binding = ItemAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ViewHolder(binding, this)
        holder.setRowItemListener(rowItemListener)
        return holder
    }

    class ViewHolder(
        val binding: ItemAddressBinding,
        adapter: AdapterAddressGeo
    ) : NXRowViewHolder<Any>(binding.root, adapter) {

        override fun onBind(position: Int, data: Any) {
            // Data arrives as Any, so a non-BeanGeoResponse item throws ClassCastException here.
            val response = data as BeanGeoResponse

            binding.iaTxvAddressMain.text = response.mainText
            binding.iaTxvAddressSecondary.text = response.secondaryText

        }

        /**
         * Receives the clicked row's data and hands it to itemSelected.
         */
        override fun holderItemClick(data: Any, position: Int, v: View) {
            itemSelected(data as BeanGeoResponse)
        }
    }
}
