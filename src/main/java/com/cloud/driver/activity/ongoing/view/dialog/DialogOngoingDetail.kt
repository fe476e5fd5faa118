/*
 * Fills one bottom sheet with a reservation's date, client, company, origin, payment and
 * destinations, then shows it unless the activity is finishing or the sheet is already up. The
 * views, adapter and accept button are wired once in init, and build runs after them. show can be
 * called any number of times on the same instance; each call replaces the stored reservation that
 * the accept button reads later.
 */
package com.cloud.driver.activity.ongoing.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.activity.ongoing.view.adapter.AdapterOngoingDestination
import com.cloud.driver.databinding.DialogOngoingDetailBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.icon
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.dialog.NXDialogBottomSheet

/**
 * One sheet reused for every reservation of the list: show fills every view, visibility in both
 * branches, so nothing of the previous one stays. Accept closes it and hands the shown
 * reservation to actOnAccept.
 */
class DialogOngoingDetail(val activity: Activity, actOnAccept: (BeanOngoing) -> Unit) {
    val binding = DialogOngoingDetailBinding.inflate(LayoutInflater.from(activity))
    val dialog = NXDialogBottomSheet(activity)
    /**
     * The adapter is read in init, so it is created with the dialog; the lazy only defers it until
     * then.
     */
    val destinationAdapter = lazy { AdapterOngoingDestination() }
    var ongoing: BeanOngoing? = null

    init {
        binding.dodRvDestination.layoutManager = LinearLayoutManager(activity)
        binding.dodRvDestination.adapter = destinationAdapter.value
        dialog.setView(binding.root)
        dialog.setHideable(true)
        dialog.setMensaje(null)
        dialog.setPositiveButton(activity.getString(R.string.str_ongoing_detail_accept)) {
            dialog.dismiss()
            // ongoing is read at click time, so accept hands over the reservation of the latest
            // show; before any show nothing is passed.
            ongoing?.let(actOnAccept)
        }
        dialog.build()
    }

    fun show(item: BeanOngoing) {
        ongoing = item
        dialog.setTitulo(activity.getString(R.string.str_ongoing_detail_dialog, item.shortId))
        binding.dateText.text = NXDateTime.strUTCtoNormal(item.serviceDateTime, "dd/MM/yyyy HH:mm")
        // A missing name part becomes an empty string, so a client with only a first name gives
        // that name plus a trailing space, and a client with neither gives a single space.
        binding.clientName.text = String.format("%s %s", item.client?.firstName ?: "", item.client?.firstLastName ?: "")
        // The company shows only for payment type 106 (company credit).
        binding.companyName.text = item.company?.businessName
        binding.companyName.visibility = if (item.paymentType?.id == 106) View.VISIBLE else View.GONE
        binding.originMain.text = item.origin?.mainText
        binding.originSecondary.text = item.origin?.secondaryText
        val reference = item.origin?.originReference
        // The reference row is hidden when it is null or empty, but its text is set in both cases.
        binding.reference.visibility = if (reference.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.reference.text = activity.getString(R.string.str_ongoing_detail_reference, reference)
        // The drawable vector_ic_service_efectivo is used when there is no payment type or its
        // icon() gives null.
        binding.paymentIcon.setImageResource(item.paymentType?.icon() ?: R.drawable.vector_ic_service_efectivo)
        binding.paymentName.text = item.paymentType?.name
        binding.serviceName.text = item.serviceType?.name
        // A null destination list becomes an empty one, so rows from the previous reservation are
        // cleared.
        destinationAdapter.value.setItems(ArrayList(item.destination ?: emptyList()))
        // Showing a window for a finishing activity can fail; a sheet already showing just keeps
        // its new contents.
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }
}
