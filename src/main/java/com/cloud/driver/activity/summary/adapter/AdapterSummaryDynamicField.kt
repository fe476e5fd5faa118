/*
 * Binds a list of RoomServiceDynamicFields to rows that show each field's name and value. The
 * adapter inflates one ItemSummaryDynamicFieldBinding per row and hands it to ViewHolder, which
 * fills the two text views in onBind.
 */
package com.cloud.driver.activity.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ItemSummaryDynamicFieldBinding
import nexus.driver.logic.model.room.entity.service.RoomServiceDynamicFields
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

class AdapterSummaryDynamicField : NXRowAdapter<RoomServiceDynamicFields>() {

    /**
     * Delegates to onCreateRowViewHolder so both creation paths build the same ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateRowViewHolder(parent, viewType)
    }

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<Any?> {
        val view = ItemSummaryDynamicFieldBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return ViewHolder(view, this)
    }

    class ViewHolder(val binding: ItemSummaryDynamicFieldBinding, adapter: AdapterSummaryDynamicField) :
        NXRowViewHolder<Any?>(binding.root, adapter) {

        override fun onBind(position: Int, data: Any?) {
            // Rows hold only RoomServiceDynamicFields; any other data type makes this cast throw.
            val item = data as RoomServiceDynamicFields
            binding.isdfTxvDynamicName.text = item.name
            binding.isdfTxvDynamicValue.text = item.value
        }
    }
}
