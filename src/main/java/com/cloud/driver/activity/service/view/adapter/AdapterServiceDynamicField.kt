/*
 * Lists a service's dynamic fields as name and value pairs, one row per field, with every holder
 * built by inflateViewHolder.
 */
package com.cloud.driver.activity.service.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ItemServiceDynamicFieldBinding
import nexus.driver.logic.model.room.entity.service.RoomServiceDynamicFields
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

/**
 * Adapter para mostrar en el servicio los campos dinámicos. */
class AdapterServiceDynamicField : NXRowAdapter<RoomServiceDynamicFields>() {

    class ViewHolder(
        val dynamicFieldBinding: ItemServiceDynamicFieldBinding,
        adapter: AdapterServiceDynamicField
    ) : NXRowViewHolder<RoomServiceDynamicFields>(dynamicFieldBinding.root, adapter) {
        /**
         * Name and value go to separate text views, and both are overwritten on each bind, so a
         * recycled row does not keep the previous pair.
         */
        override fun onBind(position: Int, data: RoomServiceDynamicFields) {
            dynamicFieldBinding.isdfTxvDynamicName.text = data.name
            dynamicFieldBinding.isdfTxvDynamicValue.text = data.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    /**
     * Both creation overrides share inflateViewHolder, so any change to the row layout belongs
     * there.
     */
    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<RoomServiceDynamicFields> {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        // The binding is inflated without attaching to parent, as RecyclerView adds the row
        // itself.
        val view = ItemServiceDynamicFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view, this)
    }
}
