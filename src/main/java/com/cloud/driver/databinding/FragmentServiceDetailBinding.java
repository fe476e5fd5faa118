package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with many same-typed views: 24 MaterialTextView, 5 MaterialButton, 11 LinearLayout and 6
 * MaterialCardView fields, plus two image buttons, one image view and three lists.
 */
public final class FragmentServiceDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final MaterialCardView vehicleCard;

    @NonNull
    public final MaterialCardView driverCard;

    @NonNull
    public final MaterialCardView mapCard;

    @NonNull
    public final MaterialCardView routeCard;

    @NonNull
    public final MaterialCardView paymentCard;

    @NonNull
    public final LinearLayout dynamicFieldsLayout;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final LinearLayout photosLayout;

    @NonNull
    public final LinearLayout zonesLayout;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton shareButton;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final RecyclerView offersList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView messagesList;

    @NonNull
    public final MaterialTextView distanceText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final MaterialTextView fareText;

    @NonNull
    public final MaterialTextView driverNameText;

    @NonNull
    public final MaterialTextView vehicleText;

    @NonNull
    public final MaterialTextView plateText;

    @NonNull
    public final MaterialTextView ratingText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final MaterialTextView etaText;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialButton callButton;

    @NonNull
    public final MaterialButton chatButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton rejectButton;

    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final MaterialTextView serviceNameText;

    @NonNull
    public final MaterialTextView serviceTypeText;

    @NonNull
    public final MaterialTextView capacityText;

    @NonNull
    public final MaterialTextView durationLabelText;

    @NonNull
    public final MaterialTextView feeText;

    @NonNull
    public final MaterialTextView discountText;

    @NonNull
    public final MaterialTextView taxText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Parameter order differs from field declaration order. Buttons come first, then the image,
     * the three lists and the 24 text views, with layouts, cards and image buttons mixed after
     * them. Many neighbours share a type, so a call with two arguments swapped still compiles and
     * wires one view into another's field.
     */
    public FragmentServiceDetailBinding(@NonNull CoordinatorLayout rootLayout, @NonNull MaterialButton acceptButton, @NonNull MaterialButton rejectButton, @NonNull MaterialButton cancelButton, @NonNull MaterialButton callButton, @NonNull MaterialButton chatButton, @NonNull AppCompatImageView photoImage, @NonNull RecyclerView offersList, @NonNull RecyclerView historyList, @NonNull RecyclerView messagesList, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView priceText, @NonNull MaterialTextView dateText, @NonNull MaterialTextView timeText, @NonNull MaterialTextView addressText, @NonNull MaterialTextView statusText, @NonNull MaterialTextView distanceText, @NonNull MaterialTextView durationText, @NonNull MaterialTextView fareText, @NonNull MaterialTextView driverNameText, @NonNull MaterialTextView vehicleText, @NonNull MaterialTextView plateText, @NonNull MaterialTextView ratingText, @NonNull MaterialTextView noteText, @NonNull MaterialTextView etaText, @NonNull MaterialTextView totalText, @NonNull MaterialTextView serviceNameText, @NonNull MaterialTextView serviceTypeText, @NonNull MaterialTextView capacityText, @NonNull MaterialTextView durationLabelText, @NonNull MaterialTextView feeText, @NonNull MaterialTextView discountText, @NonNull MaterialTextView taxText, @NonNull LinearLayout headerLayout, @NonNull AppCompatImageButton backButton, @NonNull MaterialCardView summaryCard, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout footerLayout, @NonNull MaterialCardView mapCard, @NonNull AppCompatImageButton shareButton, @NonNull MaterialCardView paymentCard, @NonNull LinearLayout dynamicFieldsLayout, @NonNull LinearLayout contactLayout, @NonNull LinearLayout infoLayout, @NonNull LinearLayout notesLayout, @NonNull LinearLayout photosLayout, @NonNull LinearLayout zonesLayout, @NonNull LinearLayout actionsLayout, @NonNull MaterialCardView vehicleCard, @NonNull MaterialCardView driverCard, @NonNull MaterialCardView routeCard, @NonNull LinearLayout bottomLayout) {
        // The five buttons arrive as accept, reject, cancel, call, chat, which is nearly the
        // reverse of their field order.
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.cancelButton = cancelButton;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.photoImage = photoImage;
        // The three RecyclerView arguments are adjacent and same-typed; offers, history and
        // messages must keep this order.
        this.offersList = offersList;
        this.historyList = historyList;
        this.messagesList = messagesList;
        // The 24 text view parameters run together from titleText to taxText; only their position
        // tells them apart.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.fareText = fareText;
        this.driverNameText = driverNameText;
        this.vehicleText = vehicleText;
        this.plateText = plateText;
        this.ratingText = ratingText;
        this.noteText = noteText;
        this.etaText = etaText;
        this.totalText = totalText;
        this.serviceNameText = serviceNameText;
        this.serviceTypeText = serviceTypeText;
        this.capacityText = capacityText;
        this.durationLabelText = durationLabelText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.taxText = taxText;
        // From here on, layouts, cards and the two image buttons are interleaved, so match each
        // argument by name, not by type.
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.summaryCard = summaryCard;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.mapCard = mapCard;
        // routeCard is the second-to-last parameter but is assigned here, next to mapCard.
        this.routeCard = routeCard;
        this.shareButton = shareButton;
        this.paymentCard = paymentCard;
        this.dynamicFieldsLayout = dynamicFieldsLayout;
        this.contactLayout = contactLayout;
        this.infoLayout = infoLayout;
        this.notesLayout = notesLayout;
        this.photosLayout = photosLayout;
        this.zonesLayout = zonesLayout;
        this.actionsLayout = actionsLayout;
        this.vehicleCard = vehicleCard;
        this.driverCard = driverCard;
        this.bottomLayout = bottomLayout;
    }

}
