/*
 * Shows a list of offers as rows, each with the distance from the driver's stored location to the
 * offer's origin, the service date, the client name, the origin texts and zone, and the status.
 * Both view-holder factory methods go through createHolder, which inflates the row binding and
 * wires the row listener. A selected row calls the handler with SELECT_ITEM and its offer. Each
 * bind reads the offer from the row data and the location from NexusDao again.
 */
package com.cloud.driver.activity.offer.view.adapter

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dispatch.OfferResultHandler

import com.cloud.driver.databinding.ItemOfferBinding

import nexus.driver.logic.model.bean.profile.BeanOffer
import nexus.driver.logic.model.room.NexusDao

import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.date.NXDateTime

class AdapterOffer(
    val listener: OfferResultHandler
) : NXRowAdapter<BeanOffer>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent)
    }

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<Any> {
        return createHolder(parent)
    }

    /**
     * Both create methods use this, so a holder gets the same binding and listener wiring
     * whichever path creates it.
     */
    fun createHolder(parent: ViewGroup): ViewHolder {
        val binding: ItemOfferBinding = ItemOfferBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder: ViewHolder = ViewHolder(binding, this)
        holder.setRowItemListener { offer: BeanOffer -> listener.invoke(ACTION_OFFER.SELECT_ITEM, offer) }
        return holder
    }

    class ViewHolder(
        val binding: ItemOfferBinding,
        adapter: AdapterOffer
    ) : NXRowViewHolder<Any>(binding.root, adapter) {

        /**
         * The row data is cast to BeanOffer before it is passed to itemSelected, and data of any
         * other type throws ClassCastException.
         */
        override fun holderItemClick(data: Any, position: Int, v: View) {
            val offer = data as BeanOffer
            itemSelected(offer)
        }

        override fun onBind(position: Int, data: Any) {
            val offer = data as BeanOffer

            // When the stored location or the offer origin is missing, coordinates 0.0 are used,
            // so a distance is still computed.
            val location = Location("")
            location.latitude = NexusDao.getLocation()?.latitude ?: 0.0
            location.longitude = NexusDao.getLocation()?.longitude ?: 0.0
            val finalPosition = Location("")
            finalPosition.latitude = offer.origin?.latitude ?: 0.0
            finalPosition.longitude = offer.origin?.longitude ?: 0.0
            // distanceTo returns metres as a float, and toInt truncates the fraction.
            val distanceInMeters = location.distanceTo(finalPosition).toInt()

            // Integer division floors kilometres, so 1499 m shows as "1 km" while 999 m shows as
            // "999 m".
            binding.ioTxvDistance.text = if(distanceInMeters>= 1000)  java.lang.String.format("%s km",(distanceInMeters/1000)) else java.lang.String.format("%s m",distanceInMeters)
            // A null serviceDateTime leaves the date text null.
            binding.ioTxvDate.text = offer.serviceDateTime?.let { NXDateTime.getDateCustom(it, "EEEE dd '|' HH:mm") }
            binding.ioTxvName.text = java.lang.String.format("%s %s", (offer.client?.firstName ?: ""),(offer.client?.firstLastName ?: ""))
            binding.ioTxvOriginMain.text = offer.origin?.mainText
            binding.ioTxvOriginSecondary.text = offer.origin?.secondaryText
            binding.ioTxvOriginZone.text = offer.origin?.zone?.description
            binding.ioTxvStatus.text = offer.statusServiceType?.name
        }
    }

    /**
     * What a row reports to the listener.
     */
    enum class ACTION_OFFER {
        SELECT_ITEM
    }
}
