package com.cloud.driver.activity.vehicle.view.dialog

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.widget.ImageViewCompat
import coil.load
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogVehicleDetailBinding
import nexus.driver.logic.model.bean.access.BeanVehicleResponse
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import pe.com.dorravio.utils.loadImage
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

/**
 * Bottom sheet for vehicle details, set up once when the object is created.
 */
class DialogVehicleDetail(val activity: ActVehicle, vehicleAction: () -> Any?) {

    /**
     * Inflated without a parent, then attached to the sheet through setView.
     */
    val binding = DialogVehicleDetailBinding.inflate(LayoutInflater.from(activity))
    val bottomSheet: NXDialogBottomSheet = NXDialogBottomSheet(activity)

    init {
        bottomSheet.setView(binding.root)
        bottomSheet.setTituloVacio(true)
        bottomSheet.setMensaje(null)
        bottomSheet.setHideable(true)

        bottomSheet.build()

        binding.dvdBtnAssign.setSafeClickListener {
            vehicleAction()
        }
    }

    /**
     * Fills the sheet with the tapped row: the vehicle, and its current driver when it has one.
     */
    fun show(response: BeanVehicleResponse) {
        response.vehicle?.let { vehicle ->
            binding.dvdTxvCode.text = vehicle.code ?: "---"
            binding.dvdTxvType.text = vehicle.vehicleType?.name
            binding.dvdTxvModel.text = String.format("%s %s", vehicle.model?.brand?.name ?: "", vehicle.model?.name ?: "")
            binding.dvdTxvPlate.text = vehicle.licensePlate
            vehicle.model?.urlLayerOne?.let { binding.dvdIvCarBase.loadImage(it, vehicle.layerOne()) }
                ?: binding.dvdIvCarBase.load(vehicle.layerOne())
            vehicle.model?.urlLayerTwo?.let { binding.dvdIvCar.loadImage(it, vehicle.layerTwo()) }
                ?: binding.dvdIvCar.load(vehicle.layerTwo())
            // A malformed colour falls back to the default tint, as on the vehicle list.
            val color = try { (vehicle.colorHex ?: "#293133").toColorInt() } catch (_: Exception) { "#293133".toColorInt() }
            ImageViewCompat.setImageTintList(binding.dvdIvCarBase, ColorStateList.valueOf(color))
        }
        response.driver?.let { driver ->
            binding.dvdTxvName.text = String.format("%s %s", driver.firstName ?: "", driver.firstLastName ?: "")
            binding.dvdIvPhoto.loadImage(driver.urlPhoto, R.drawable.ic_photo_driver)
            binding.dvdViewDriver.visibility = View.VISIBLE
        } ?: run { binding.dvdViewDriver.visibility = View.GONE }
        if (!activity.isFinishing && !bottomSheet.isShowing) bottomSheet.show()
    }


}
