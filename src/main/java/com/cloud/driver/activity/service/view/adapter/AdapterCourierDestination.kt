/*
 * Shows each destination contact of a courier service as a row with a numbered title and the
 * contact's name. Every row holder is built by inflateViewHolder, and its onBind also receives the
 * neighbouring items, which decide whether the title carries a number.
 */
package com.cloud.driver.activity.service.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ItemCourierContactBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

/**
 * Adapter para mostrar en la lista de destinos el nombre del destinatario en
 * los servicios courier. */
class AdapterCourierDestination : NXRowAdapter<RoomServiceDestinationContact>() {

    class ViewHolder(
        val courierBinding: ItemCourierContactBinding,
        adapter: AdapterCourierDestination
    ) : NXRowViewHolder<RoomServiceDestinationContact>(courierBinding.root, adapter) {
        override fun onBind(
            position: Int,
            previousItem: RoomServiceDestinationContact?,
            data: RoomServiceDestinationContact,
            nextItem: RoomServiceDestinationContact?
        ) {
            // The first row is only numbered when more contacts follow it
            val phoneNumberIndex = if (position == 0) {
                // A single contact gets an empty index, while three contacts read 1, 2 and 3,
                // since zero-based positions are shifted by one.
                if (nextItem != null) (position + 1).toString() else ""
            } else {
                (position + 1).toString()
            }

            courierBinding.iccTxvCourierTitle.text = context.getString(R.string.str_service_detail_courier_destination, phoneNumberIndex)
            // A missing name part becomes an empty string, so firstName Ana with no secondLastName
            // yields "Ana " with a trailing space.
            courierBinding.iccTxvCourierNameDestination.text = String.format("%s %s", data.firstName ?: "", data.secondLastName ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<RoomServiceDestinationContact> {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is not attached to parent here because RecyclerView adds each row itself.
        return ViewHolder(ItemCourierContactBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }
}
