/*
 * Lists the attributes tied to a service, one row per attribute, showing only its description.
 */
package com.cloud.driver.activity.service.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ItemAttributeBinding
import nexus.driver.logic.model.room.entity.service.RoomServiceAttributes
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

/**
 * Adapter para listar los atributos asociados al servicio. */
class AdapterServiceAttributes : NXRowAdapter<RoomServiceAttributes>() {

    class ViewHolder(
        val attributeBinding: ItemAttributeBinding,
        adapter: AdapterServiceAttributes
    ) : NXRowViewHolder<RoomServiceAttributes>(attributeBinding.root, adapter) {
        /**
         * Only the text is set, so a recycled holder simply has its previous description
         * overwritten.
         */
        override fun onBind(position: Int, data: RoomServiceAttributes) {
            attributeBinding.iaTxvMessage.text = data.description
        }
    }

    /**
     * Both creation paths delegate to inflateViewHolder, so the RecyclerView path and the base
     * adapter's row path yield the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<RoomServiceAttributes> {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = ItemAttributeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view, this)
    }
}
