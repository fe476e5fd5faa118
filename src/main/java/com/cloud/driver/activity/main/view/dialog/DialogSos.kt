/*
 * Builds the SOS bottom sheet: it inflates the layout, wraps it in an NXDialogBottomSheet with a
 * title and close icon, and builds it in the constructor. It then fills the sheet from the vehicle
 * held in NexusDao, drawing the car as two stacked image layers with only the upper one tinted in
 * the vehicle color. The call button routes to MainViewAction as an SOS action.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import coil.Coil
import coil.request.ImageRequest
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.MainViewAction
import com.cloud.driver.databinding.DialogSosBinding
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import nexus.driver.logic.model.room.NexusDao
import pe.com.dorravio.utils.loadImage
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

class DialogSos(context: Context, mainViewAction: MainViewAction) {

    val binding: DialogSosBinding
    val bottomSheet: NXDialogBottomSheet

    init {
        var rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sos, null, false)
        binding = DialogSosBinding.bind(rootView)

        bottomSheet = NXDialogBottomSheet(context)

        rootView = binding.root

        bottomSheet.setView(rootView)
        bottomSheet.setTitulo(context.getString(nexus.driver.logic.R.string.str_sos_title))
        bottomSheet.showClose()
        bottomSheet.setCloseIcon(pe.com.dorravio.core.R.drawable.vector_ic_close)
        bottomSheet.build()

        // When no vehicle is stored, the text views and images keep their layout defaults and no
        // tint is applied.
        NexusDao.vehicle?.let { vehicle ->
            binding.dsTxvType.text = vehicle.typeName
            // Joins brand and model with one space, e.g. brand "A" and model "B" give "A B"; a
            // null part prints as "null".
            binding.dsTxvModel.text = String.format("%s %s", vehicle.brandName, vehicle.modelName)
            binding.dsTxvPlate.text = vehicle.licensePlate

            val modelUrlLayerOne = vehicle.modelUrlLayerOne
            // A remote URL goes through loadImage together with the layer's drawable; without one,
            // the drawable alone is loaded with Coil.
            if (modelUrlLayerOne != null) {
                binding.dsIvCarBase.loadImage(modelUrlLayerOne, vehicle.layerOne())
            } else {
                // Without a remote image, load the bundled drawable for this layer
                val drawableRes = vehicle.layerOne()
                val imageLoader = Coil.imageLoader(binding.dsIvCarBase.context)
                val request = ImageRequest.Builder(binding.dsIvCarBase.context)
                    .data(drawableRes)
                    .target(binding.dsIvCarBase)
                    .build()
                imageLoader.enqueue(request)
            }

            val modelUrlLayerTwo = vehicle.modelUrlLayerTwo
            if (modelUrlLayerTwo != null) {
                binding.dsIvCar.loadImage(modelUrlLayerTwo, vehicle.layerTwo())
            } else {
                // Without a remote image, load the bundled drawable for this layer
                val drawableRes = vehicle.layerTwo()
                val imageLoader = Coil.imageLoader(binding.dsIvCar.context)
                val request = ImageRequest.Builder(binding.dsIvCar.context)
                    .data(drawableRes)
                    .target(binding.dsIvCar)
                    .build()
                imageLoader.enqueue(request)
            }

            val colorHex = vehicle.colorHex
            // Color.parseColor throws on text it cannot parse, such as "red1", so a null and a
            // malformed colorHex both fall back to the same fixed default color.
            val color = try {
                 if (colorHex != null) Color.parseColor(colorHex) else Color.parseColor("#293133")
            } catch (e: Exception) {
                Color.parseColor("#293133")
            }
            // Only the upper layer is tinted, so the base layer keeps its own colors underneath.
            ImageViewCompat.setImageTintList(binding.dsIvCar, ColorStateList.valueOf(color))
        }

        binding.dsBtnCall.setSafeClickListener {
            // The button does not dismiss the sheet; what follows is up to the handler of the SOS
            // action.
            mainViewAction.currentAction(AppAction.SOS)
        }
    }

}
