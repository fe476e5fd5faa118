/*
 * Binds the item_summary_destination layout to a LinearLayout root plus four MaterialTextView
 * children, including isdTxvPrice. Callers get an instance through inflate or bind. Only bind
 * constructs it, and only after every child id has resolved, so each public field is non-null for
 * the life of the object.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_summary_destination. */
public final class ItemSummaryDestinationBinding implements ViewBinding {
    /**
     * getRoot exposes this with its concrete LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView isdTxvDestination;

    @NonNull
    public final MaterialTextView isdTxvDestinationSecondary;

    @NonNull
    public final MaterialTextView isdTxvReference;

    @NonNull
    public final MaterialTextView isdTxvPrice;

    /**
     * The parameter order matches the order of the lookups in bind.
     */
    private ItemSummaryDestinationBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView isdTxvDestination, @NonNull MaterialTextView isdTxvDestinationSecondary, @NonNull MaterialTextView isdTxvReference, @NonNull MaterialTextView isdTxvPrice) {
        this.rootView = rootView;
        this.isdTxvDestination = isdTxvDestination;
        this.isdTxvDestinationSecondary = isdTxvDestinationSecondary;
        this.isdTxvReference = isdTxvReference;
        this.isdTxvPrice = isdTxvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only for layout params here, because attachToRoot is false and
        // inflate returns the new root. The optional addView below attaches it and fails if parent
        // is null.
        View root = inflater.inflate(R.layout.item_summary_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryDestinationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below while id
        // still holds the failing value.
        missingId: {
            id = R.id.isd_txvDestination;
            MaterialTextView isdTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (isdTxvDestination == null) {
                break missingId;
            }
            id = R.id.isd_txvDestinationSecondary;
            MaterialTextView isdTxvDestinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (isdTxvDestinationSecondary == null) {
                break missingId;
            }
            id = R.id.isd_txvReference;
            MaterialTextView isdTxvReference = ViewBindings.findChildViewById(rootView, id);
            if (isdTxvReference == null) {
                break missingId;
            }
            id = R.id.isd_txvPrice;
            // This is the last lookup. If only isd_txvPrice is missing, the three views already
            // found are discarded and the exception names isd_txvPrice.
            MaterialTextView isdTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (isdTxvPrice == null) {
                break missingId;
            }
            return new ItemSummaryDestinationBinding((LinearLayout) rootView, isdTxvDestination, isdTxvDestinationSecondary, isdTxvReference, isdTxvPrice);
        }
        // getResourceName turns the int id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
