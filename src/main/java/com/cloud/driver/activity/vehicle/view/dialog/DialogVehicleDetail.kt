package com.cloud.driver.activity.vehicle.view.dialog

import android.view.LayoutInflater
import app.callbacks.VehicleAction
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.databinding.DialogVehicleDetailBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

/**
 * Bottom sheet for vehicle details, set up once when the object is created.
 */
class DialogVehicleDetail(val activity: ActVehicle, vehicleAction: VehicleAction) {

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
            vehicleAction
        }
    }


}
