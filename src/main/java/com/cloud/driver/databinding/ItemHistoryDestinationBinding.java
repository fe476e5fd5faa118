/*
 * Binds an item_history_destination view tree: a LinearLayout root and three required
 * MaterialTextViews under ihd_txvDestination, ihd_txvDestinationSecondary and ihd_txvReference.
 * inflate produces the tree and hands it to bind, which checks those ids in that order. bind
 * passes the views positionally to the private constructor and throws a NullPointerException for
 * the first id that is missing.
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

/** View binding of layout item_history_destination. */
public final class ItemHistoryDestinationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView ihdTxvDestination;

    @NonNull
    public final MaterialTextView ihdTxvDestinationSecondary;

    @NonNull
    public final MaterialTextView ihdTxvReference;

    /**
     * Three parameters share one type, so the call at the end of bind must keep this order; a swap
     * compiles and crosses the fields.
     */
    private ItemHistoryDestinationBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView ihdTxvDestination, @NonNull MaterialTextView ihdTxvDestinationSecondary, @NonNull MaterialTextView ihdTxvReference) {
        this.rootView = rootView;
        this.ihdTxvDestination = ihdTxvDestination;
        this.ihdTxvDestinationSecondary = ihdTxvDestinationSecondary;
        this.ihdTxvReference = ihdTxvReference;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent's layout params but leaves it unattached
        // unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.item_history_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryDestinationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This binding has the same three-text-view shape as ItemOngoingDestinationBinding but
            // uses ihd_ ids, so a tree carrying only the iod_ ids fails here on the first lookup.
            id = R.id.ihd_txvDestination;
            MaterialTextView ihdTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (ihdTxvDestination == null) {
                break missingId;
            }
            id = R.id.ihd_txvDestinationSecondary;
            MaterialTextView ihdTxvDestinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (ihdTxvDestinationSecondary == null) {
                break missingId;
            }
            id = R.id.ihd_txvReference;
            MaterialTextView ihdTxvReference = ViewBindings.findChildViewById(rootView, id);
            if (ihdTxvReference == null) {
                break missingId;
            }
            return new ItemHistoryDestinationBinding((LinearLayout) rootView, ihdTxvDestination, ihdTxvDestinationSecondary, ihdTxvReference);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with ihd_txvDestination but without ihd_txvDestinationSecondary breaks
        // on the second lookup. ihd_txvReference is never searched, and the message names
        // ihd_txvDestinationSecondary.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
