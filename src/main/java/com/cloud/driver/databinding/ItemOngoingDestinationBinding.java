/*
 * Wraps an item_ongoing_destination view tree: its LinearLayout root and three required
 * MaterialTextViews under iod_txvDestination, iod_txvDestinationSecondary and iod_txvReference.
 * inflate creates the tree and bind resolves the three ids in turn. bind builds the binding
 * through the private constructor only when all three are found, and otherwise throws a
 * NullPointerException that names the first absent id.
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

/** View binding of layout item_ongoing_destination. */
public final class ItemOngoingDestinationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView iodTxvDestination;

    @NonNull
    public final MaterialTextView iodTxvDestinationSecondary;

    @NonNull
    public final MaterialTextView iodTxvReference;

    /**
     * Parameter order matches the lookup order in bind. With three text views of one type, only
     * position keeps each field on the right view.
     */
    private ItemOngoingDestinationBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView iodTxvDestination, @NonNull MaterialTextView iodTxvDestinationSecondary, @NonNull MaterialTextView iodTxvReference) {
        this.rootView = rootView;
        this.iodTxvDestination = iodTxvDestination;
        this.iodTxvDestinationSecondary = iodTxvDestinationSecondary;
        this.iodTxvReference = iodTxvReference;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOngoingDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOngoingDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false means inflate returns the row root, not parent. Attaching is left to the addView
        // below when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_ongoing_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOngoingDestinationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This binding uses iod_ ids, not the ihd_ ids of ItemHistoryDestinationBinding, so
            // the two bindings cannot be swapped for the same tree unless it holds both sets.
            id = R.id.iod_txvDestination;
            MaterialTextView iodTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (iodTxvDestination == null) {
                break missingId;
            }
            id = R.id.iod_txvDestinationSecondary;
            MaterialTextView iodTxvDestinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (iodTxvDestinationSecondary == null) {
                break missingId;
            }
            id = R.id.iod_txvReference;
            MaterialTextView iodTxvReference = ViewBindings.findChildViewById(rootView, id);
            if (iodTxvReference == null) {
                break missingId;
            }
            return new ItemOngoingDestinationBinding((LinearLayout) rootView, iodTxvDestination, iodTxvDestinationSecondary, iodTxvReference);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only iod_txvReference is missing, the first two lookups succeed and the
        // message names iod_txvReference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
