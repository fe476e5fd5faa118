/*
 * Gives typed references to the service layout's views: image views, text views, cards, linear
 * layouts, two plain views and one NXSwipeButton. bind searches for each of sixteen IDs below the
 * root in a fixed order and stops at the first absent one. In that case it throws a
 * NullPointerException with that ID's name. Only when every view is present does it call the
 * private constructor. The constructor copies the references and fills actionButton from the same
 * argument as swipeButton. Both inflate methods end in bind, and a root inflated elsewhere can be
 * passed to bind directly.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.cloud.driver.views.NXSwipeButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout activity_main_content_bottom_service.
 * The main screen reads it as serviceBinding and serviceDetailBinding: amcbs_viewService is panel,
 * amcbs_pulsator chatIndicator, amcbs_viewServiceTime timeText, amcbs_viewCardServiceArrivedTime
 * arrivedLayout, amcbs_viewServiceArrivedTime arrivedText, and amcbs_swipeStatus both swipeButton and
 * actionButton.
 */
public final class ActivityMainContentBottomServiceBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout only after all sixteen lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final AppCompatImageView amcbsIvPhoto;

    @NonNull
    public final MaterialTextView amcbsTxvName;

    @NonNull
    public final MaterialTextView amcbsTxvCompany;

    @NonNull
    public final LinearLayout amcbsViewChat;

    /**
     * Typed as plain View, so callers reach only View methods on amcbs_pulsator unless they cast.
     */
    @NonNull
    public final View chatIndicator;

    @NonNull
    public final LinearLayout amcbsViewCall;

    @NonNull
    public final AppCompatImageView amcbsIvPayment;

    @NonNull
    public final MaterialTextView amcbsTxvPayment;

    /**
     * timeText, arrivedLayout and arrivedText carry names unlike their IDs; callers use these
     * names, but a missing-view error reports the amcbs_ ID.
     */
    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialCardView arrivedLayout;

    @NonNull
    public final MaterialTextView arrivedText;

    @NonNull
    public final MaterialCardView amcbsCardNotes;

    @NonNull
    public final View amcbsSecuritySeparator;

    @NonNull
    public final LinearLayout amcbsViewSecurity;

    /**
     * swipeButton and actionButton are one NXSwipeButton under two names; no separate lookup fills
     * actionButton.
     */
    @NonNull
    public final NXSwipeButton swipeButton;

    @NonNull
    public final NXSwipeButton actionButton;

    /**
     * Sixteen view parameters fill seventeen view fields, because actionButton has no parameter of
     * its own.
     */
    private ActivityMainContentBottomServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel, @NonNull AppCompatImageView amcbsIvPhoto, @NonNull MaterialTextView amcbsTxvName, @NonNull MaterialTextView amcbsTxvCompany, @NonNull LinearLayout amcbsViewChat, @NonNull View chatIndicator, @NonNull LinearLayout amcbsViewCall, @NonNull AppCompatImageView amcbsIvPayment, @NonNull MaterialTextView amcbsTxvPayment, @NonNull MaterialTextView timeText, @NonNull MaterialCardView arrivedLayout, @NonNull MaterialTextView arrivedText, @NonNull MaterialCardView amcbsCardNotes, @NonNull View amcbsSecuritySeparator, @NonNull LinearLayout amcbsViewSecurity, @NonNull NXSwipeButton swipeButton) {
        this.rootView = rootView;
        this.panel = panel;
        this.amcbsIvPhoto = amcbsIvPhoto;
        this.amcbsTxvName = amcbsTxvName;
        this.amcbsTxvCompany = amcbsTxvCompany;
        this.amcbsViewChat = amcbsViewChat;
        this.chatIndicator = chatIndicator;
        this.amcbsViewCall = amcbsViewCall;
        this.amcbsIvPayment = amcbsIvPayment;
        this.amcbsTxvPayment = amcbsTxvPayment;
        this.timeText = timeText;
        this.arrivedLayout = arrivedLayout;
        this.arrivedText = arrivedText;
        this.amcbsCardNotes = amcbsCardNotes;
        this.amcbsSecuritySeparator = amcbsSecuritySeparator;
        this.amcbsViewSecurity = amcbsViewSecurity;
        this.swipeButton = swipeButton;
        // With both fields holding the same object, a listener set through actionButton replaces
        // one set through swipeButton, and state changed through either is seen through the other.
        this.actionButton = swipeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainContentBottomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainContentBottomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind searches and
        // casts; with true the parent would come back instead.
        View root = inflater.inflate(R.layout.activity_main_content_bottom_service, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainContentBottomServiceBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup last tried; e.g. if amcbs_cardNotes is missing, the break
        // leaves id at R.id.amcbs_cardNotes and the three later IDs are never searched.
        int id;
        missingId: {
            id = R.id.amcbs_viewService;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.amcbs_ivPhoto;
            AppCompatImageView amcbsIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (amcbsIvPhoto == null) {
                break missingId;
            }
            id = R.id.amcbs_txvName;
            MaterialTextView amcbsTxvName = ViewBindings.findChildViewById(rootView, id);
            if (amcbsTxvName == null) {
                break missingId;
            }
            id = R.id.amcbs_txvCompany;
            MaterialTextView amcbsTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (amcbsTxvCompany == null) {
                break missingId;
            }
            id = R.id.amcbs_viewChat;
            LinearLayout amcbsViewChat = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewChat == null) {
                break missingId;
            }
            id = R.id.amcbs_pulsator;
            View chatIndicator = ViewBindings.findChildViewById(rootView, id);
            if (chatIndicator == null) {
                break missingId;
            }
            id = R.id.amcbs_viewCall;
            LinearLayout amcbsViewCall = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewCall == null) {
                break missingId;
            }
            id = R.id.amcbs_ivPayment;
            AppCompatImageView amcbsIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (amcbsIvPayment == null) {
                break missingId;
            }
            id = R.id.amcbs_txvPayment;
            MaterialTextView amcbsTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (amcbsTxvPayment == null) {
                break missingId;
            }
            id = R.id.amcbs_viewServiceTime;
            MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.amcbs_viewCardServiceArrivedTime;
            MaterialCardView arrivedLayout = ViewBindings.findChildViewById(rootView, id);
            if (arrivedLayout == null) {
                break missingId;
            }
            id = R.id.amcbs_viewServiceArrivedTime;
            MaterialTextView arrivedText = ViewBindings.findChildViewById(rootView, id);
            if (arrivedText == null) {
                break missingId;
            }
            id = R.id.amcbs_cardNotes;
            MaterialCardView amcbsCardNotes = ViewBindings.findChildViewById(rootView, id);
            if (amcbsCardNotes == null) {
                break missingId;
            }
            id = R.id.amcbs_securitySeparator;
            View amcbsSecuritySeparator = ViewBindings.findChildViewById(rootView, id);
            if (amcbsSecuritySeparator == null) {
                break missingId;
            }
            id = R.id.amcbs_viewSecurity;
            LinearLayout amcbsViewSecurity = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewSecurity == null) {
                break missingId;
            }
            id = R.id.amcbs_swipeStatus;
            // The result is cast to NXSwipeButton on assignment, so another view class under
            // amcbs_swipeStatus raises ClassCastException from this line instead of the
            // missing-view error.
            NXSwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
            if (swipeButton == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups returned non-null; the LinearLayout cast of
            // the root is the last check.
            return new ActivityMainContentBottomServiceBinding((LinearLayout) rootView, panel, amcbsIvPhoto, amcbsTxvName, amcbsTxvCompany, amcbsViewChat, chatIndicator, amcbsViewCall, amcbsIvPayment, amcbsTxvPayment, timeText, arrivedLayout, arrivedText, amcbsCardNotes, amcbsSecuritySeparator, amcbsViewSecurity, swipeButton);
        }
        // Builds the message from the ID held at the break, in the form package:id/entry, e.g.
        // ending in id/amcbs_swipeStatus when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
