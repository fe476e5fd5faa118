/*
 * Builds one dialog per instance and reuses it. show stores the reservation in item and opens the
 * dialog, and the Accept handler later reads that item to get the id it sends. Both buttons close
 * the dialog before doing anything else.
 */
package com.cloud.driver.activity.ongoing.view.dialog

import android.view.LayoutInflater
import com.cloud.driver.databinding.DialogOngoingAssignBinding
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAcceptOngoing
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

/**
 * Asks to take the reservation. Accept sends PROCESS_ONGOING_ACCEPT with the driver and the last
 * known location (0.0, 0.0 without one); the answer reaches the activity's subHttpResponse.
 * Cancel closes the dialog and runs onCancel (the list is loaded again).
 */
class DialogOngoingAssign(val activity: NXActivity, onCancel: () -> Unit) {
    val binding = DialogOngoingAssignBinding.inflate(LayoutInflater.from(activity))
    val dialog = NXDialogBuilder(activity).apply {
        setTitleEmpty(true)
        setCancelable(true)
        setView(binding.root)
    }.alertDialog
    var item: BeanOngoing? = null

    init {
        binding.doaBtnCancel.setSafeClickListener {
            dialog.dismiss()
            onCancel()
        }
        binding.doaBtnAccept.setSafeClickListener {
            dialog.dismiss()
            // The dialog is already closed at this point, so with no stored item the tap only
            // closes it.
            val id = item?.id ?: return@setSafeClickListener
            val location = BeanCoordinate().apply {
                // Each coordinate falls back to 0.0 on its own when no location is known.
                latitude = NexusDao.location?.latitude ?: 0.0
                longitude = NexusDao.location?.longitude ?: 0.0
            }
            HttpAcceptOngoing(DriverPreferences.driverUrl ?: "", activity)
                .execute(id, BeanOngoingRequest(NexusDao.getDriver()?.id, location))
        }
    }

    fun show(item: BeanOngoing) {
        // This is set before the open check, so a call while the dialog is open still changes
        // which reservation Accept sends.
        this.item = item
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }
}
