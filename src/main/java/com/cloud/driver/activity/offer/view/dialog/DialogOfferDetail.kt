/*
 * Wraps a bottom sheet that shows one offer in detail and reports when the driver accepts it. The
 * constructor inflates the layout and configures and builds the sheet once, including its accept
 * button. bindOffer fills the views and stores the offer that the accept button later sends to the
 * handler with ACCEPT_SERVICE. Until bindOffer runs, accept sends a null offer. Distance is
 * measured from the location stored in NexusDao to the offer's origin, as in the list rows.
 */
package com.cloud.driver.activity.offer.view.dialog

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View

import app.dispatch.OfferResultHandler

import com.cloud.driver.databinding.DialogOfferDetailBinding

import nexus.driver.logic.R
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.bean.profile.BeanOffer
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.dialog.NXDialogBottomSheet

class DialogOfferDetail(
    val context: Context,
    handler: OfferResultHandler
) {
    /**
     * Inflated without a parent, then attached as the sheet's content in init.
     */
    val binding = DialogOfferDetailBinding.inflate(LayoutInflater.from(context),null,false)
    val dialog: NXDialogBottomSheet = NXDialogBottomSheet(context)
    var offer: BeanOffer? = null

    init {
        dialog.setView(binding.root)
        dialog.setTituloVacio(true)
        dialog.setMensaje(null)
        dialog.setHideable(true)
        // The offer field set in bindOffer is read when accept is pressed, after the sheet closes.
        dialog.setPositiveButton(context.getString(R.string.str_offer_detail_accept)) {
            dialog.dismiss()
            handler.invoke(ACTION_ROOF.ACCEPT_SERVICE, offer)
        }
        // build runs after the view, the title flags and the button are all set.
        dialog.build()
    }

    /**
     * This can be called again for another offer, since each call overwrites the stored offer.
     * Each conditional view has its visibility set explicitly in both branches, so nothing stays
     * hidden or shown from the previous offer.
     */
    fun bindOffer(bean: BeanOffer){
        DriverPreferences.setSelectedOfferId("")
        dialog.setTitulo(context.getString(R.string.str_offer_detail_dialog,bean.shortId))
        offer = bean

        val location = Location("")
        location.latitude = NexusDao.getLocation()?.latitude ?: 0.0
        location.longitude = NexusDao.getLocation()?.longitude ?: 0.0
        val finalPosition = Location("")
        finalPosition.latitude = bean.origin?.latitude ?: 0.0
        finalPosition.longitude = bean.origin?.longitude ?: 0.0
        // Same truncation as the list rows: 2500 m displays as "2 km".
        val distanceInMeters = location.distanceTo(finalPosition).toInt()

        binding.dodTxvDistance.text = if(distanceInMeters>= 1000) java.lang.String.format("%s km",(distanceInMeters/1000)) else java.lang.String.format("%s m",distanceInMeters)
        // Unlike the list row, the date here goes through strUTCtoNormal with a numeric
        // day/month/year pattern.
        binding.dodTxvDate.text = NXDateTime.strUTCtoNormal(bean.serviceDateTime, "dd/MM/yyyy HH:mm")
        binding.dodTxvName.text = java.lang.String.format("%s %s", (bean.client?.firstName ?: ""),(bean.client?.firstLastName ?: ""))

        binding.dodTxvCompany.text = bean.company?.businessName
        // The company line is shown only when the payment type id equals 106. Any other id, or a
        // null payment type, hides it.
        binding.dodTxvCompany.visibility = if(bean.paymentType?.id == 106) View.VISIBLE else View.GONE

        binding.dodTxvOrigin.text = bean.origin?.mainText
        binding.dodTxvOriginSecondary.text = "${bean.origin?.secondaryText} | ${bean.origin?.zone?.description}"
        // The reference line is hidden for a null or empty reference and is otherwise wrapped in
        // the reference string resource.
        if(bean.origin?.originReference.isNullOrEmpty()){
            binding.dodTxvOriginReference.visibility = View.GONE
        }else{
            binding.dodTxvOriginReference.visibility = View.VISIBLE
            binding.dodTxvOriginReference.text = context.getString(R.string.str_offer_detail_reference,bean.origin?.originReference)
        }

        // Only the first destination is used. When its mainText equals this literal, the whole
        // destination block is hidden. A null or empty destination list yields null, which does
        // not match, so the block stays visible.
        if(bean.destination?.firstOrNull()?.mainText == "SIN DESTINO"){
            binding.dodViewDestination.visibility = View.GONE
        }else{
            binding.dodViewDestination.visibility = View.VISIBLE
            binding.dodTxvDestination.text = bean.destination?.firstOrNull()?.mainText
            binding.dodTxvDestinationSecondary.text = "${bean.destination?.firstOrNull()?.secondaryText} | ${bean.destination?.firstOrNull()?.zone?.description}"
            if(bean.destination?.firstOrNull()?.destinationReference.isNullOrEmpty()){
                binding.dodTxvDestinationReference.visibility = View.GONE
            }else{
                binding.dodTxvDestinationReference.visibility = View.VISIBLE
                binding.dodTxvDestinationReference.text = context.getString(R.string.str_offer_detail_reference,bean.destination?.firstOrNull()?.destinationReference)
            }
        }

        // Falls back to vector_ic_service_efectivo when paymentType is null.
        binding.dodIvPayment.setImageResource(bean.paymentType?.icon() ?: R.drawable.vector_ic_service_efectivo)
        binding.dodTxvPayment.text = bean.paymentType?.name
        binding.dodTxvType.text = bean.serviceType?.name
    }

    /**
     * What the detail reports to the handler.
     */
    enum class ACTION_ROOF {
        ACCEPT_SERVICE,
        CANCEL_OFFER
    }
}
