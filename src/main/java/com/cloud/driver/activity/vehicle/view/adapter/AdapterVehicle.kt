/*
 * Binds vehicle rows in a list: each row shows plate, brand and model, two stacked car images, a
 * tint taken from the vehicle's hex color and, when a driver is attached, that driver's photo.
 * Both view-holder factory methods go through inflateViewHolder, which gives every holder the
 * constructor's rowItemListener. On bind, a row whose driver code matches NexusDao.driver's code
 * gets the primary-color card style, and every other row gets the app's default card colors.
 */
package com.cloud.driver.activity.vehicle.view.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cloud.driver.R
import com.cloud.driver.databinding.ItemVehicleBinding
import nexus.driver.logic.model.bean.access.BeanVehicleResponse
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import nexus.driver.logic.model.room.NexusDao
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.core.R as CoreR
import pe.com.dorravio.utils.loadImage

class AdapterVehicle(
    val rowItemListener: (BeanVehicleResponse) -> Unit,
) : NXRowAdapter<BeanVehicleResponse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<BeanVehicleResponse> =
        inflateViewHolder(parent)

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<BeanVehicleResponse> =
        inflateViewHolder(parent)

    /**
     * Inflates item_vehicle without attaching it to parent, because RecyclerView attaches rows
     * itself; with attachToRoot true, inflate would return the parent instead of the row.
     */
    fun inflateViewHolder(parent: ViewGroup): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle, parent, false)

        val binding = ItemVehicleBinding.bind(view)
        return ViewHolder(binding, this).apply {
            setRowItemListener(rowItemListener)
        }
    }

    class ViewHolder(
        val binding: ItemVehicleBinding,
        adapter: AdapterVehicle
    ) : NXRowViewHolder<BeanVehicleResponse>(binding.root, adapter) {

        /**
         * Any click on the row passes its item to itemSelected; the position and view are ignored.
         */
        override fun holderItemClick(item: BeanVehicleResponse, position: Int, view: View) {
            itemSelected(item)
        }

        override fun onBind(position: Int, item: BeanVehicleResponse) {
            // A response without a vehicle returns before any view is touched, so nothing in the
            // row is rebound for it.
            val vehicle = item.vehicle ?: return

            with(binding) {

                ivTxvPlate.text = vehicle.licensePlate

                vehicle.model?.let {
                    // A missing brand or model name becomes empty, so a null brand with model
                    // "Corolla" shows " Corolla" with a leading space; with no model at all the
                    // text is left as it was.
                    ivTxvModel.text = "${it.brand?.name ?: ""} ${it.name ?: ""}"
                }

                val layerOne = vehicle.model?.urlLayerOne
                ivIvCarBase.apply {
                    // With a URL the remote image loads using the layerOne() value as its
                    // placeholder; without one, that value itself is loaded through Coil.
                    if (layerOne != null) {
                         ivIvCarBase.loadImage(
                            url = layerOne,
                            placeholderId = vehicle.layerOne()
                        )
                    } else {
                        ivIvCarBase.load(vehicle.layerOne())
                    }
                }

                val layerTwo = vehicle.model?.urlLayerTwo
                ivIvCar.apply {
                    if (layerTwo != null) {
                         ivIvCar.loadImage(
                            url = layerTwo,
                            placeholderId = vehicle.layerTwo()
                        )
                    } else {
                        ivIvCar.load(vehicle.layerTwo())
                    }
                }

                // Falls back to a dark grey when the hex color is missing or invalid
                val color = try {
                    vehicle.colorHex?.let { Color.parseColor(it) }
                        ?: Color.parseColor("#293133")
                } catch (e: Exception) {
                    Color.parseColor("#293133")
                }

                // Only the base layer is tinted; the top layer ivIvCar keeps its own colors.
                ImageViewCompat.setImageTintList(ivIvCarBase, ColorStateList.valueOf(color))

                item.driver?.let {
                    ivIvDriver.loadImage(it.urlPhoto, R.drawable.ic_photo_driver)
                    ivIvDriver.visibility = View.VISIBLE

                    // Null codes on either side count as empty strings, so if neither the
                    // signed-in driver nor this row's driver has a code, the row is treated as the
                    // same driver.
                    val isSameDriver =
                        (NexusDao.driver?.code ?: "") == (it.code ?: "")

                     applyColors(isSameDriver)

                } ?: run {
                     // No driver hides the photo and forces the default, non-highlighted colors.
                     ivIvDriver.visibility = View.GONE
                     applyColors(false)
                }
            }
        }

        /**
         * Both branches set all four views (plate, model, card and rectangle), so rebinding a
         * recycled row fully overwrites its earlier style; the rectangle takes the primary color
         * in the default style and the primary text color when highlighted.
         */
        fun ItemVehicleBinding.applyColors(isSameDriver: Boolean) {
             with(itemView.context) {

                val colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary)
                val colorPrimaryText = ContextCompat.getColor(this, R.color.colorPrimaryText)

                if (isSameDriver) {
                    ivTxvPlate.setTextColor(colorPrimaryText)
                    ivTxvModel.setTextColor(colorPrimaryText)

                    root.setCardBackgroundColor(colorPrimary)
                    ivViewRectangle.setBackgroundColor(colorPrimaryText)

                } else {

                    ivTxvPlate.setTextColor(
                        ContextCompat.getColor(this, CoreR.color.appTextColor)
                    )

                    ivTxvModel.setTextColor(
                        ContextCompat.getColor(this, CoreR.color.appTextColor)
                    )

                    root.setCardBackgroundColor(
                        ContextCompat.getColor(this, CoreR.color.appCardBackGround)
                    )

                    ivViewRectangle.setBackgroundColor(colorPrimary)
                }
            }
        }
    }
}
