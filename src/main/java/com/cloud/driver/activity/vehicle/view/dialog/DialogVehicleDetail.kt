/*
 * Shows one vehicle and its driver in a bottom sheet and offers a button to assign it. The sheet
 * and its binding are built once in the constructor and reused, so each show call rewrites the
 * views from the given response and opens the sheet only if it is not already open. Fields skipped
 * because their value is null keep whatever an earlier show call wrote into them.
 */
package com.cloud.driver.activity.vehicle.view.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import app.callbacks.VehicleAction
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.databinding.DialogVehicleDetailBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanVehicleResponse
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import pe.com.dorravio.utils.loadImage
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

private const val DEFAULT_COLOR_HEX = "#293133"

class DialogVehicleDetail(val activity: ActVehicle, vehicleAction: VehicleAction) {

    /**
     * Inflated with no parent, since the sheet receives the root through setView below.
     */
    val binding = DialogVehicleDetailBinding.inflate(LayoutInflater.from(activity))
    val bottomSheet: NXDialogBottomSheet = NXDialogBottomSheet(activity)

    init {
        bottomSheet.setView(binding.root)
        bottomSheet.setTituloVacio(true)
        bottomSheet.setMensaje(null)
        bottomSheet.setHideable(true)

        bottomSheet.build()

        // Assigning closes the sheet, then activates or updates the selected vehicle.
        binding.dvdBtnAssign.setSafeClickListener {
            bottomSheet.dismiss()
            vehicleAction()
        }
    }

    /** Fills the sheet with the tapped row's vehicle and driver, then shows it. */
    fun show(response: BeanVehicleResponse) {
        with(response)
        {
            with(binding)
            {
                vehicle?.apply{
                    // A null code shows "---" in the formatted label; a null vehicleType leaves
                    // tvType unchanged.
                    tvCode.text = activity.getString(R.string.str_vehicle_detail_code, code ?: "---")
                    vehicleType?.run{ tvType.text = name }

                    val areaOne: AppCompatImageView = ivLayerOne

                    model?.run{
                        val brandName = brand?.name ?: ""
                        val modelName = name ?: ""

                        tvModel.text = brandName + " " + modelName

                        val urlOne = urlLayerOne

                        // Inside model?.run, this is the model, so this@apply names the vehicle,
                        // whose layerOne() and layerTwo() supply the placeholder values.
                        if(urlOne != null) areaOne.loadImage(urlOne, this@apply.layerOne())
                        else
                        {
                            val layer = this@apply.layerOne()
                            // Without a URL, the layer value goes straight to Coil's shared image
                            // loader as a request targeting the image view.
                            val loader: ImageLoader = Coil.imageLoader(areaOne.context)
                            val request = ImageRequest.Builder(areaOne.context)
                                    .data(layer)
                                    .target(areaOne)
                                    .build()
                            loader.enqueue(request)
                        }

                        val urlTwo = urlLayerTwo
                        val areaTwo: AppCompatImageView = ivLayerTwo

                        if(urlTwo != null) areaTwo.loadImage(urlTwo, this@apply.layerTwo())
                        else
                        {
                            val layer = this@apply.layerTwo()
                            val loader: ImageLoader = Coil.imageLoader(areaTwo.context)
                            val request = ImageRequest.Builder(areaTwo.context)
                                    .data(layer)
                                    .target(areaTwo)
                                    .build()
                            loader.enqueue(request)
                        }
                    }

                    tvLicensePlate.text = licensePlate

                    val hex = colorHex

                    // A null or unparsable hex falls back to DEFAULT_COLOR_HEX, because parseColor
                    // throws IllegalArgumentException on bad input and the catch absorbs it; only
                    // the lower layer is tinted.
                    val color = if(hex != null)
                        try
                        { Color.parseColor(hex) }
                        catch(exception: Exception)
                        { Color.parseColor(DEFAULT_COLOR_HEX) }
                    else Color.parseColor(DEFAULT_COLOR_HEX)

                    ImageViewCompat.setImageTintList(areaOne, ColorStateList.valueOf(color))
                }

                driver?.apply{
                    // Null name parts become empty, so firstName "X" with no last name gives "X "
                    // with a trailing space.
                    val name = ("${firstName ?: ""} " + (firstLastName ?: ""))
                    tvDriverName.text = name

                    ivDriverPhoto.loadImage(urlPhoto, com.cloud.driver.R.drawable.ic_photo_driver)
                    containerDriver.visibility = View.VISIBLE
                } ?: run{ containerDriver.visibility = View.GONE }
            }

            // Showing is skipped while the activity is finishing, and a sheet that is already open
            // is only refreshed, not shown again.
            if(!activity.isFinishing)
            {
                if(bottomSheet.isShowing.not()) bottomSheet.show()
            }
        }
    }

}
