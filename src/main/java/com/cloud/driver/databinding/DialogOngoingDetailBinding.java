package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_ongoing_detail. */
public final class DialogOngoingDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView dodTxvDate;

    @NonNull
    public final AppCompatImageView dodIvPhoto;

    @NonNull
    public final MaterialTextView dodTxvName;

    @NonNull
    public final MaterialTextView dodTxvCompany;

    @NonNull
    public final MaterialTextView dodTxvOrigin;

    @NonNull
    public final MaterialTextView dodTxvOriginSecondary;

    @NonNull
    public final MaterialTextView dodTxvOriginReference;

    @NonNull
    public final LinearLayout dodViewDestination;

    @NonNull
    public final RecyclerView dodRvDestination;

    @NonNull
    public final AppCompatImageView dodIvPayment;

    @NonNull
    public final MaterialTextView dodTxvPayment;

    @NonNull
    public final MaterialTextView dodTxvType;

    private DialogOngoingDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dodTxvDate, @NonNull AppCompatImageView dodIvPhoto, @NonNull MaterialTextView dodTxvName, @NonNull MaterialTextView dodTxvCompany, @NonNull MaterialTextView dodTxvOrigin, @NonNull MaterialTextView dodTxvOriginSecondary, @NonNull MaterialTextView dodTxvOriginReference, @NonNull LinearLayout dodViewDestination, @NonNull RecyclerView dodRvDestination, @NonNull AppCompatImageView dodIvPayment, @NonNull MaterialTextView dodTxvPayment, @NonNull MaterialTextView dodTxvType) {
        this.rootView = rootView;
        this.dodTxvDate = dodTxvDate;
        this.dodIvPhoto = dodIvPhoto;
        this.dodTxvName = dodTxvName;
        this.dodTxvCompany = dodTxvCompany;
        this.dodTxvOrigin = dodTxvOrigin;
        this.dodTxvOriginSecondary = dodTxvOriginSecondary;
        this.dodTxvOriginReference = dodTxvOriginReference;
        this.dodViewDestination = dodViewDestination;
        this.dodRvDestination = dodRvDestination;
        this.dodIvPayment = dodIvPayment;
        this.dodTxvPayment = dodTxvPayment;
        this.dodTxvType = dodTxvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOngoingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOngoingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ongoing_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOngoingDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dod_txvDate;
            MaterialTextView dodTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvDate == null) {
                break missingId;
            }
            id = R.id.dod_ivPhoto;
            AppCompatImageView dodIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (dodIvPhoto == null) {
                break missingId;
            }
            id = R.id.dod_txvName;
            MaterialTextView dodTxvName = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvName == null) {
                break missingId;
            }
            id = R.id.dod_txvCompany;
            MaterialTextView dodTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvCompany == null) {
                break missingId;
            }
            id = R.id.dod_txvOrigin;
            MaterialTextView dodTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvOrigin == null) {
                break missingId;
            }
            id = R.id.dod_txvOriginSecondary;
            MaterialTextView dodTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.dod_txvOriginReference;
            MaterialTextView dodTxvOriginReference = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvOriginReference == null) {
                break missingId;
            }
            id = R.id.dod_viewDestination;
            LinearLayout dodViewDestination = ViewBindings.findChildViewById(rootView, id);
            if (dodViewDestination == null) {
                break missingId;
            }
            id = R.id.dod_rvDestination;
            RecyclerView dodRvDestination = ViewBindings.findChildViewById(rootView, id);
            if (dodRvDestination == null) {
                break missingId;
            }
            id = R.id.dod_ivPayment;
            AppCompatImageView dodIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (dodIvPayment == null) {
                break missingId;
            }
            id = R.id.dod_txvPayment;
            MaterialTextView dodTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvPayment == null) {
                break missingId;
            }
            id = R.id.dod_txvType;
            MaterialTextView dodTxvType = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvType == null) {
                break missingId;
            }
            return new DialogOngoingDetailBinding((LinearLayout) rootView, dodTxvDate, dodIvPhoto, dodTxvName, dodTxvCompany, dodTxvOrigin, dodTxvOriginSecondary, dodTxvOriginReference, dodViewDestination, dodRvDestination, dodIvPayment, dodTxvPayment, dodTxvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
