/*
 * Maps the view_main_driver_state layout onto sixteen typed child fields under a LinearLayout
 * root, among them two CircularProgressIndicator widgets and a RecyclerView. inflate creates the
 * view tree, optionally attaches it, then hands the root to bind. bind resolves the sixteen ids
 * one by one in declaration order and calls the private constructor only when all were found. On
 * the first absent id it throws a NullPointerException naming that id, so a returned binding never
 * carries a null field.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout view_main_driver_state. */
public final class ViewMainDriverStateBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; the cast in bind enforces that type on whatever root
     * is passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout vmdsViewTop;

    @NonNull
    public final FrameLayout vmdsDriverStatus;

    /**
     * Typed as plain View, so any view class with id vmds_pulsator passes bind, and callers see
     * only View members unless they cast.
     */
    @NonNull
    public final View vmdsPulsator;

    @NonNull
    public final MaterialTextView vmdsStatusOn;

    @NonNull
    public final MaterialTextView vmdsStatusOff;

    @NonNull
    public final LinearLayout vmdsViewInit;

    @NonNull
    public final LinearLayout vmdsViewInfoTop;

    @NonNull
    public final LinearLayout vmdsViewInfoZone;

    @NonNull
    public final MaterialTextView vmdsTxvZone;

    @NonNull
    public final CircularProgressIndicator vmdsProgressZone;

    @NonNull
    public final MaterialTextView vmdsTxvOrder;

    @NonNull
    public final CircularProgressIndicator vmdsProgressOrder;

    @NonNull
    public final LinearLayout vmdsViewInfoBottom;

    @NonNull
    public final MaterialTextView vmdsTxvCount;

    @NonNull
    public final MaterialTextView vmdsTxvLastTime;

    /**
     * Only the RecyclerView itself is bound. No adapter or layout manager is attached here, so
     * callers must set them before it shows items.
     */
    @NonNull
    public final RecyclerView vmdsRvOffer;

    /**
     * Takes seventeen parameters: the root first, then the children in the same order bind looks
     * them up. Only bind calls it.
     */
    private ViewMainDriverStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vmdsViewTop, @NonNull FrameLayout vmdsDriverStatus, @NonNull View vmdsPulsator, @NonNull MaterialTextView vmdsStatusOn, @NonNull MaterialTextView vmdsStatusOff, @NonNull LinearLayout vmdsViewInit, @NonNull LinearLayout vmdsViewInfoTop, @NonNull LinearLayout vmdsViewInfoZone, @NonNull MaterialTextView vmdsTxvZone, @NonNull CircularProgressIndicator vmdsProgressZone, @NonNull MaterialTextView vmdsTxvOrder, @NonNull CircularProgressIndicator vmdsProgressOrder, @NonNull LinearLayout vmdsViewInfoBottom, @NonNull MaterialTextView vmdsTxvCount, @NonNull MaterialTextView vmdsTxvLastTime, @NonNull RecyclerView vmdsRvOffer) {
        this.rootView = rootView;
        this.vmdsViewTop = vmdsViewTop;
        this.vmdsDriverStatus = vmdsDriverStatus;
        this.vmdsPulsator = vmdsPulsator;
        this.vmdsStatusOn = vmdsStatusOn;
        this.vmdsStatusOff = vmdsStatusOff;
        this.vmdsViewInit = vmdsViewInit;
        this.vmdsViewInfoTop = vmdsViewInfoTop;
        this.vmdsViewInfoZone = vmdsViewInfoZone;
        this.vmdsTxvZone = vmdsTxvZone;
        this.vmdsProgressZone = vmdsProgressZone;
        this.vmdsTxvOrder = vmdsTxvOrder;
        this.vmdsProgressOrder = vmdsProgressOrder;
        this.vmdsViewInfoBottom = vmdsViewInfoBottom;
        this.vmdsTxvCount = vmdsTxvCount;
        this.vmdsTxvLastTime = vmdsTxvLastTime;
        this.vmdsRvOffer = vmdsRvOffer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainDriverStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainDriverStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind must cast.
        // The separate addView call then attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_main_driver_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainDriverStateBinding bind(@NonNull View rootView) {
        // Every step overwrites id before searching, so id holds the failed id whenever control
        // reaches the throw.
        int id;
        missingId: {
            id = R.id.vmds_viewTop;
            LinearLayout vmdsViewTop = ViewBindings.findChildViewById(rootView, id);
            if (vmdsViewTop == null) {
                break missingId;
            }
            id = R.id.vmds_driverStatus;
            // findChildViewById is generic, so the FrameLayout type is checked when the result is
            // assigned. A view of another class under vmds_driverStatus throws ClassCastException,
            // not the missing-view exception.
            FrameLayout vmdsDriverStatus = ViewBindings.findChildViewById(rootView, id);
            if (vmdsDriverStatus == null) {
                break missingId;
            }
            id = R.id.vmds_pulsator;
            View vmdsPulsator = ViewBindings.findChildViewById(rootView, id);
            if (vmdsPulsator == null) {
                break missingId;
            }
            // vmdsStatusOn and vmdsStatusOff are each required; bind fails if either id is absent,
            // even when the other exists.
            id = R.id.vmds_statusOn;
            MaterialTextView vmdsStatusOn = ViewBindings.findChildViewById(rootView, id);
            if (vmdsStatusOn == null) {
                break missingId;
            }
            id = R.id.vmds_statusOff;
            MaterialTextView vmdsStatusOff = ViewBindings.findChildViewById(rootView, id);
            if (vmdsStatusOff == null) {
                break missingId;
            }
            id = R.id.vmds_viewInit;
            LinearLayout vmdsViewInit = ViewBindings.findChildViewById(rootView, id);
            if (vmdsViewInit == null) {
                break missingId;
            }
            id = R.id.vmds_viewInfoTop;
            LinearLayout vmdsViewInfoTop = ViewBindings.findChildViewById(rootView, id);
            if (vmdsViewInfoTop == null) {
                break missingId;
            }
            id = R.id.vmds_viewInfoZone;
            LinearLayout vmdsViewInfoZone = ViewBindings.findChildViewById(rootView, id);
            if (vmdsViewInfoZone == null) {
                break missingId;
            }
            id = R.id.vmds_txvZone;
            MaterialTextView vmdsTxvZone = ViewBindings.findChildViewById(rootView, id);
            if (vmdsTxvZone == null) {
                break missingId;
            }
            // Example: if vmds_progressZone is missing, the nine views before it were found, id
            // holds vmds_progressZone, and the six lookups after it are skipped.
            id = R.id.vmds_progressZone;
            CircularProgressIndicator vmdsProgressZone = ViewBindings.findChildViewById(rootView, id);
            if (vmdsProgressZone == null) {
                break missingId;
            }
            id = R.id.vmds_txvOrder;
            MaterialTextView vmdsTxvOrder = ViewBindings.findChildViewById(rootView, id);
            if (vmdsTxvOrder == null) {
                break missingId;
            }
            id = R.id.vmds_progressOrder;
            CircularProgressIndicator vmdsProgressOrder = ViewBindings.findChildViewById(rootView, id);
            if (vmdsProgressOrder == null) {
                break missingId;
            }
            id = R.id.vmds_viewInfoBottom;
            LinearLayout vmdsViewInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (vmdsViewInfoBottom == null) {
                break missingId;
            }
            id = R.id.vmds_txvCount;
            MaterialTextView vmdsTxvCount = ViewBindings.findChildViewById(rootView, id);
            if (vmdsTxvCount == null) {
                break missingId;
            }
            id = R.id.vmds_txvLastTime;
            MaterialTextView vmdsTxvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (vmdsTxvLastTime == null) {
                break missingId;
            }
            id = R.id.vmds_rvOffer;
            // Last of the sixteen lookups; reaching the return below means every earlier check
            // passed.
            RecyclerView vmdsRvOffer = ViewBindings.findChildViewById(rootView, id);
            if (vmdsRvOffer == null) {
                break missingId;
            }
            // rootView must be a LinearLayout here, or the cast throws ClassCastException.
            return new ViewMainDriverStateBinding((LinearLayout) rootView, vmdsViewTop, vmdsDriverStatus, vmdsPulsator, vmdsStatusOn, vmdsStatusOff, vmdsViewInit, vmdsViewInfoTop, vmdsViewInfoZone, vmdsTxvZone, vmdsProgressZone, vmdsTxvOrder, vmdsProgressOrder, vmdsViewInfoBottom, vmdsTxvCount, vmdsTxvLastTime, vmdsRvOffer);
        }
        // Builds the message from the resource name of id, for example the package-qualified name
        // of vmds_rvOffer when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
