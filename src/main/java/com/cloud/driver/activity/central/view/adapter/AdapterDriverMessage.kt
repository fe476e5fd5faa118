/*
 * Shows a list of RoomMaster values where one row can be picked, with the selected row marked by a
 * tinted overlay. The selection is kept by the base adapter through itemSelected and
 * getSelectItemPosition. A click records the new item and then rebinds the whole list.
 */
package com.cloud.driver.activity.central.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.R
import com.cloud.driver.databinding.ItemDriverMessageBinding
import nexus.driver.logic.model.room.entity.driver.RoomMaster
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

class AdapterDriverMessage : NXRowAdapter<RoomMaster>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<Any?> {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_driver_message,
            parent,
            false
        )
        val binding = ItemDriverMessageBinding.bind(
            view
        )
        return ViewHolder(binding, this)
    }

    class ViewHolder(
        val binding: ItemDriverMessageBinding,
        adapter: AdapterDriverMessage
    ) : NXRowViewHolder<Any?>(binding.root, adapter) {

        override fun onBind(position: Int, data: Any?) {
            val binding = this.binding
            val message = data as RoomMaster
            binding.idmTxvValue.text = message.value
            // Every row compares its own position with the stored selection, so exactly the
            // matching row gets alpha 0.2 and all others get 0.
            val selectPosition = getSelectItemPosition()
            // Highlight only the selected row
            if (position != selectPosition) {
                binding.idmViewSelected.alpha = 0f
            } else {
                binding.idmViewSelected.alpha = 0.2f
            }
        }

        override fun holderItemClick(data: Any?, position: Int, view: View) {
            val message = data as RoomMaster
            itemSelected(message)
            // The full refresh is needed because the previously selected row must be rebound to
            // reset its overlay to 0.
            notifyDataSetChanged()
        }
    }
}
