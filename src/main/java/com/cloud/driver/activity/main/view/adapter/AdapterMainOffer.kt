/*
 * Fills a RecyclerView with ride offers that arrive as BeanPushService items. Each row shows the
 * origin, an optional destination, an optional price and the straight-line distance from the
 * driver's stored location to the pickup point. Tapping a row passes the offer's serviceId to the
 * MainCallbackHandler given to the adapter, which each ViewHolder keeps. Callers fill the public
 * items list directly, while reset and onSheetExpanded both empty it through clearItems.
 */
package com.cloud.driver.activity.main.view.adapter

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.MainCallbackHandler
import com.cloud.driver.databinding.ItemMainOfferBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.room.NexusDao
import pe.com.dorravio.views.setSafeOnClickListener

class AdapterMainOffer(private val listener: MainCallbackHandler) :
	RecyclerView.Adapter<AdapterMainOffer.ViewHolder>()
{
	//	First declarations
	val items = ArrayList<BeanPushService>()
	
	//	Second Methods
	@Suppress("KotlinConstantConditions")
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// RecyclerView supplies a position below the size reported by getItemCount, so this index
		// stays inside items.
		val item = items[position]
		with(holder.binding)
		{
			origin.text = item.origin?.addressMainText
			originSecondary.text = item.origin?.addressSecondaryText + " | " + item.origin?.addressZone
			
			// An offer has no destination only when its main text equals ACTION_SIN_DESTINO
			// exactly. A null destination compares unequal, so its rows stay visible.
			val isNoDestination = (item.destination?.addressMainText == ACTION_SIN_DESTINO)
			// Both branches set visibility because holders are recycled. A row hidden for an
			// earlier offer would otherwise stay hidden for the next one.
			if (!isNoDestination) {
				destination.text = item.destination?.addressMainText
				destinationSecondary.text = item.destination?.addressSecondaryText + " | " + item.destination?.addressZone
				destination.visibility = View.VISIBLE
				destinationSecondary.visibility = View.VISIBLE
			}else{
				destination.visibility = View.GONE
				destinationSecondary.visibility = View.GONE
			}
			
			// This is an exact double comparison, so only a price of exactly 0.0 hides the price
			// block. A price of 12.5, for example, shows as "S/. 12.5".
			val isFree = item.price == 0.00
			if (isFree) {
				priceView.visibility = View.GONE
			}else{
				price.text = String.format("%s %s", "S/.", item.price)
				priceView.visibility = View.VISIBLE
			}
			
			val current = Location("")
			// Missing driver or origin coordinates fall back to 0.0. distanceTo returns
			// straight-line meters as a float, and toInt truncates it.
			current.latitude = NexusDao.getLocation()?.latitude ?: 0.0
			current.longitude = NexusDao.getLocation()?.longitude ?: 0.0
			val target = Location("")
			target.latitude = item.origin?.latitude ?: 0.0
			target.longitude = item.origin?.longitude ?: 0.0
			val meters = current.distanceTo(target).toInt()
			// Integer division truncates the kilometres: 999 shows "999 m", 1000 shows "1 km", and
			// 1999 still shows "1 km".
			if (meters >= 1000) {
				distance.text = String.format("%s km", meters / 1000)
			}else{
				distance.text = String.format("%s m", meters)
			}
			
			//	Click events
			root.setSafeOnClickListener { holder.listener.invoke(item.serviceId) }
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_offer, parent, false)
		//	Binding, every view of the layout is required
		ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imo_ivArrow)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_ivArrow))
		val destination = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.imo_txvDestination)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_txvDestination))
		val destinationSecondary = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.imo_txvDestinationSecondary)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_txvDestinationSecondary))
		val distance = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.imo_txvDistance)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_txvDistance))
		val origin = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.imo_txvOrigin)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_txvOrigin))
		val originSecondary = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.imo_txvOriginSecondary)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_txvOriginSecondary))
		val price = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.imo_txvPrice)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_txvPrice))
		val priceView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.imo_viewPrice)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imo_viewPrice))
		// The inflated root must be a MaterialCardView, or the cast throws. The views go in the
		// order of the binding constructor's parameters.
		val binding = ItemMainOfferBinding(
			view as MaterialCardView,
			destination, destinationSecondary, distance, origin, originSecondary, price, priceView
		)
		return ViewHolder(binding, listener)
	}
	
	override fun getItemCount(): Int {
		return items.size
	}
	
	fun clearItems() {
		items.clear()
		// Tells RecyclerView the whole list changed, so every visible row is dropped.
		notifyDataSetChanged()
	}
	
	/**
	 * Once an offer is picked the panel empties; the offers tab then shows the whole list.
	 */
	fun reset() = clearItems()

	/**
	 * The expanded sheet covers the panel, so the offers listed there are dropped; new ones come
	 * with the next push.
	 */
	fun onSheetExpanded() = clearItems()

	//	Other declarations
	inner class ViewHolder(val binding: ItemMainOfferBinding, val listener: MainCallbackHandler) :
		RecyclerView.ViewHolder(binding.root)
	
	companion object {
		// Matched against the destination's main text in onBindViewHolder.
		const val ACTION_SIN_DESTINO = "SIN DESTINO"
	}
}
