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

/** View binding of layout activity_main_content_bottom_service. */
public final class ActivityMainContentBottomServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout amcbsViewService;

    @NonNull
    public final AppCompatImageView amcbsIvPhoto;

    @NonNull
    public final MaterialTextView amcbsTxvName;

    @NonNull
    public final MaterialTextView amcbsTxvCompany;

    @NonNull
    public final LinearLayout amcbsViewChat;

    @NonNull
    public final View amcbsPulsator;

    @NonNull
    public final LinearLayout amcbsViewCall;

    @NonNull
    public final AppCompatImageView amcbsIvPayment;

    @NonNull
    public final MaterialTextView amcbsTxvPayment;

    @NonNull
    public final LinearLayout amcbsViewServiceTime;

    @NonNull
    public final MaterialCardView amcbsViewCardServiceArrivedTime;

    @NonNull
    public final LinearLayout amcbsViewServiceArrivedTime;

    @NonNull
    public final MaterialCardView amcbsCardNotes;

    @NonNull
    public final View amcbsSecuritySeparator;

    @NonNull
    public final LinearLayout amcbsViewSecurity;

    @NonNull
    public final NXSwipeButton amcbsSwipeStatus;

    private ActivityMainContentBottomServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amcbsViewService, @NonNull AppCompatImageView amcbsIvPhoto, @NonNull MaterialTextView amcbsTxvName, @NonNull MaterialTextView amcbsTxvCompany, @NonNull LinearLayout amcbsViewChat, @NonNull View amcbsPulsator, @NonNull LinearLayout amcbsViewCall, @NonNull AppCompatImageView amcbsIvPayment, @NonNull MaterialTextView amcbsTxvPayment, @NonNull LinearLayout amcbsViewServiceTime, @NonNull MaterialCardView amcbsViewCardServiceArrivedTime, @NonNull LinearLayout amcbsViewServiceArrivedTime, @NonNull MaterialCardView amcbsCardNotes, @NonNull View amcbsSecuritySeparator, @NonNull LinearLayout amcbsViewSecurity, @NonNull NXSwipeButton amcbsSwipeStatus) {
        this.rootView = rootView;
        this.amcbsViewService = amcbsViewService;
        this.amcbsIvPhoto = amcbsIvPhoto;
        this.amcbsTxvName = amcbsTxvName;
        this.amcbsTxvCompany = amcbsTxvCompany;
        this.amcbsViewChat = amcbsViewChat;
        this.amcbsPulsator = amcbsPulsator;
        this.amcbsViewCall = amcbsViewCall;
        this.amcbsIvPayment = amcbsIvPayment;
        this.amcbsTxvPayment = amcbsTxvPayment;
        this.amcbsViewServiceTime = amcbsViewServiceTime;
        this.amcbsViewCardServiceArrivedTime = amcbsViewCardServiceArrivedTime;
        this.amcbsViewServiceArrivedTime = amcbsViewServiceArrivedTime;
        this.amcbsCardNotes = amcbsCardNotes;
        this.amcbsSecuritySeparator = amcbsSecuritySeparator;
        this.amcbsViewSecurity = amcbsViewSecurity;
        this.amcbsSwipeStatus = amcbsSwipeStatus;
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
        View root = inflater.inflate(R.layout.activity_main_content_bottom_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainContentBottomServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amcbs_viewService;
            LinearLayout amcbsViewService = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewService == null) {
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
            View amcbsPulsator = ViewBindings.findChildViewById(rootView, id);
            if (amcbsPulsator == null) {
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
            LinearLayout amcbsViewServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewServiceTime == null) {
                break missingId;
            }
            id = R.id.amcbs_viewCardServiceArrivedTime;
            MaterialCardView amcbsViewCardServiceArrivedTime = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewCardServiceArrivedTime == null) {
                break missingId;
            }
            id = R.id.amcbs_viewServiceArrivedTime;
            LinearLayout amcbsViewServiceArrivedTime = ViewBindings.findChildViewById(rootView, id);
            if (amcbsViewServiceArrivedTime == null) {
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
            NXSwipeButton amcbsSwipeStatus = ViewBindings.findChildViewById(rootView, id);
            if (amcbsSwipeStatus == null) {
                break missingId;
            }
            return new ActivityMainContentBottomServiceBinding((LinearLayout) rootView, amcbsViewService, amcbsIvPhoto, amcbsTxvName, amcbsTxvCompany, amcbsViewChat, amcbsPulsator, amcbsViewCall, amcbsIvPayment, amcbsTxvPayment, amcbsViewServiceTime, amcbsViewCardServiceArrivedTime, amcbsViewServiceArrivedTime, amcbsCardNotes, amcbsSecuritySeparator, amcbsViewSecurity, amcbsSwipeStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
