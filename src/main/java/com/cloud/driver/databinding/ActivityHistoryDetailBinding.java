/*
 * Binds 18 views of layout activity_history_detail under a ScrollView root: image views, texts, a
 * destination list and two observation containers. bind resolves them by id in field order and
 * hands them to the private constructor; the first absent id aborts with an exception naming it.
 * inflate only builds the tree and calls bind, so every route to an instance performs the same
 * checks.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_history_detail. */
public final class ActivityHistoryDetailBinding implements ViewBinding {
    /**
     * Stored apart from the 18 children; bind casts it to ScrollView, and getRoot returns it with
     * that type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * ahdIvMap, ahdIvPhoto and ahdIvPayment are AppCompatImageView, so a view with one of these
     * ids but of another class fails the cast in bind.
     */
    @NonNull
    public final AppCompatImageView ahdIvMap;

    @NonNull
    public final MaterialTextView ahdTxvService;

    @NonNull
    public final MaterialTextView ahdTxvPrice;

    @NonNull
    public final MaterialTextView ahdTxvDate;

    @NonNull
    public final MaterialTextView ahdTxvType;

    @NonNull
    public final AppCompatImageView ahdIvPhoto;

    @NonNull
    public final MaterialTextView ahdTxvName;

    @NonNull
    public final MaterialTextView ahdTxvCompany;

    /**
     * The three origin texts share one class and sit next to each other in bind's call, so only
     * their names keep their order there.
     */
    @NonNull
    public final MaterialTextView ahdTxvOrigin;

    @NonNull
    public final MaterialTextView ahdTxvOriginSecondary;

    @NonNull
    public final MaterialTextView ahdTxvOriginReference;

    @NonNull
    public final RecyclerView ahdRvDestination;

    @NonNull
    public final AppCompatImageView ahdIvPayment;

    @NonNull
    public final MaterialTextView ahdTxvPayment;

    /**
     * Each observation group is a LinearLayout found separately from its text, and bind requires
     * the group and the text alike.
     */
    @NonNull
    public final LinearLayout ahdViewServiceObservation;

    @NonNull
    public final MaterialTextView ahdTxvServiceObservation;

    @NonNull
    public final LinearLayout ahdViewClientObservation;

    @NonNull
    public final MaterialTextView ahdTxvClientObservation;

    /**
     * The only constructor; it assigns final fields, so the bound views never change for one
     * instance.
     */
    private ActivityHistoryDetailBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView ahdIvMap, @NonNull MaterialTextView ahdTxvService, @NonNull MaterialTextView ahdTxvPrice, @NonNull MaterialTextView ahdTxvDate, @NonNull MaterialTextView ahdTxvType, @NonNull AppCompatImageView ahdIvPhoto, @NonNull MaterialTextView ahdTxvName, @NonNull MaterialTextView ahdTxvCompany, @NonNull MaterialTextView ahdTxvOrigin, @NonNull MaterialTextView ahdTxvOriginSecondary, @NonNull MaterialTextView ahdTxvOriginReference, @NonNull RecyclerView ahdRvDestination, @NonNull AppCompatImageView ahdIvPayment, @NonNull MaterialTextView ahdTxvPayment, @NonNull LinearLayout ahdViewServiceObservation, @NonNull MaterialTextView ahdTxvServiceObservation, @NonNull LinearLayout ahdViewClientObservation, @NonNull MaterialTextView ahdTxvClientObservation) {
        this.rootView = rootView;
        this.ahdIvMap = ahdIvMap;
        this.ahdTxvService = ahdTxvService;
        this.ahdTxvPrice = ahdTxvPrice;
        this.ahdTxvDate = ahdTxvDate;
        this.ahdTxvType = ahdTxvType;
        this.ahdIvPhoto = ahdIvPhoto;
        this.ahdTxvName = ahdTxvName;
        this.ahdTxvCompany = ahdTxvCompany;
        this.ahdTxvOrigin = ahdTxvOrigin;
        this.ahdTxvOriginSecondary = ahdTxvOriginSecondary;
        this.ahdTxvOriginReference = ahdTxvOriginReference;
        this.ahdRvDestination = ahdRvDestination;
        this.ahdIvPayment = ahdIvPayment;
        this.ahdTxvPayment = ahdTxvPayment;
        this.ahdViewServiceObservation = ahdViewServiceObservation;
        this.ahdTxvServiceObservation = ahdTxvServiceObservation;
        this.ahdViewClientObservation = ahdViewClientObservation;
        this.ahdTxvClientObservation = ahdTxvClientObservation;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching returns the layout root itself, which
        // bind expects; passing true to the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the code after the block can read the id of the failed
        // lookup.
        int id;
        missingId: {
            // First of 18 lookups; ViewBindings.findChildViewById looks only below rootView, so an
            // id on the ScrollView itself would not be found.
            id = R.id.ahd_ivMap;
            AppCompatImageView ahdIvMap = ViewBindings.findChildViewById(rootView, id);
            if (ahdIvMap == null) {
                break missingId;
            }
            id = R.id.ahd_txvService;
            MaterialTextView ahdTxvService = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvService == null) {
                break missingId;
            }
            id = R.id.ahd_txvPrice;
            MaterialTextView ahdTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvPrice == null) {
                break missingId;
            }
            id = R.id.ahd_txvDate;
            MaterialTextView ahdTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvDate == null) {
                break missingId;
            }
            id = R.id.ahd_txvType;
            MaterialTextView ahdTxvType = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvType == null) {
                break missingId;
            }
            id = R.id.ahd_ivPhoto;
            AppCompatImageView ahdIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ahdIvPhoto == null) {
                break missingId;
            }
            id = R.id.ahd_txvName;
            MaterialTextView ahdTxvName = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvName == null) {
                break missingId;
            }
            id = R.id.ahd_txvCompany;
            MaterialTextView ahdTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvCompany == null) {
                break missingId;
            }
            id = R.id.ahd_txvOrigin;
            MaterialTextView ahdTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvOrigin == null) {
                break missingId;
            }
            id = R.id.ahd_txvOriginSecondary;
            MaterialTextView ahdTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.ahd_txvOriginReference;
            MaterialTextView ahdTxvOriginReference = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvOriginReference == null) {
                break missingId;
            }
            // The RecyclerView is found the same way as the texts; bind sets no adapter or layout
            // manager on it.
            id = R.id.ahd_rvDestination;
            RecyclerView ahdRvDestination = ViewBindings.findChildViewById(rootView, id);
            if (ahdRvDestination == null) {
                break missingId;
            }
            id = R.id.ahd_ivPayment;
            AppCompatImageView ahdIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (ahdIvPayment == null) {
                break missingId;
            }
            id = R.id.ahd_txvPayment;
            MaterialTextView ahdTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvPayment == null) {
                break missingId;
            }
            // Failing at ahd_viewServiceObservation leaves the remaining three lookups unrun, and
            // the message names this id.
            id = R.id.ahd_viewServiceObservation;
            LinearLayout ahdViewServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (ahdViewServiceObservation == null) {
                break missingId;
            }
            id = R.id.ahd_txvServiceObservation;
            MaterialTextView ahdTxvServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvServiceObservation == null) {
                break missingId;
            }
            id = R.id.ahd_viewClientObservation;
            LinearLayout ahdViewClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (ahdViewClientObservation == null) {
                break missingId;
            }
            // Last of the 18 lookups; passing it means every field can be filled.
            id = R.id.ahd_txvClientObservation;
            MaterialTextView ahdTxvClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (ahdTxvClientObservation == null) {
                break missingId;
            }
            // The ScrollView cast is the only check on the root's class; the arguments follow the
            // constructor's parameter order.
            return new ActivityHistoryDetailBinding((ScrollView) rootView, ahdIvMap, ahdTxvService, ahdTxvPrice, ahdTxvDate, ahdTxvType, ahdIvPhoto, ahdTxvName, ahdTxvCompany, ahdTxvOrigin, ahdTxvOriginSecondary, ahdTxvOriginReference, ahdRvDestination, ahdIvPayment, ahdTxvPayment, ahdViewServiceObservation, ahdTxvServiceObservation, ahdViewClientObservation, ahdTxvClientObservation);
        }
        // Only a break arrives here, so id is always the first id not found; getResourceName turns
        // it into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException with that name appended, for example ending in
        // id/ahd_ivMap when the map image is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
