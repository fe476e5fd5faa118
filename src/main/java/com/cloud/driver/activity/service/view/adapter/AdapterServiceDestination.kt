/*
 * Shows the pickup and destination addresses of a service, one row each, with main and secondary
 * text, an optional reference line and a route marker. Rows are created only through
 * inflateViewHolder, and onBind derives the visibility of each optional element from the row's
 * data.
 */
package com.cloud.driver.activity.service.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ItemServiceDetailDestinationBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder

/**
 * Adapter para las direcciones de recojo y destino del servicio. */
class AdapterServiceDestination : NXRowAdapter<RoomServiceDestination>() {

    class ViewHolder(
        val destinationBinding: ItemServiceDetailDestinationBinding,
        adapter: AdapterServiceDestination
    ) : NXRowViewHolder<RoomServiceDestination>(destinationBinding.root, adapter) {
        override fun onBind(position: Int, data: RoomServiceDestination) {

            val view = destinationBinding
            val referenceTextView = view.isdTxvReference

            view.isdTxvDestination.text = data.mainText
            view.isdTxvDestinationSecondary.text = data.secondaryText

            val destinationReference = data.destinationReference
            // Null and empty references both hide the line. Visibility is set in both branches
            // because a recycled holder would otherwise keep the previous row's state.
            if (destinationReference.isNullOrEmpty()) {
                referenceTextView.visibility = View.GONE
            } else {
                referenceTextView.visibility = View.VISIBLE
                // The reference is placed into a string resource template rather than shown raw.
                referenceTextView.text =
                    context.getString(R.string.str_service_detail_reference, data.destinationReference)
            }

            // A null onRoute counts as false, so the route marker shows only when the flag is
            // explicitly true.
            val showRoute = data.onRoute ?: false
            val viewRoute: View = destinationBinding.isdViewRoute
            if (showRoute) viewRoute.visibility = View.VISIBLE else viewRoute.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    /**
     * Returns the same holder that onCreateViewHolder returns, built through inflateViewHolder.
     */
    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<RoomServiceDestination> {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        val view = ItemServiceDetailDestinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view, this)
    }
}
