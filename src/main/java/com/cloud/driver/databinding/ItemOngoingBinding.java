/*
 * Holds typed references to the item_ongoing layout: a MaterialCardView root with five text views.
 * It uses the same io_ id constants as the first five views of ItemOfferBinding, and the field
 * names are the same too. inflate builds the card and passes it to bind, which resolves each id
 * and throws naming the first absent one.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_ongoing. */
public final class ItemOngoingBinding implements ViewBinding {
    /**
     * bind casts the passed root to MaterialCardView, so the layout must have that element at its
     * top.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView ioTxvDate;

    @NonNull
    public final MaterialTextView ioTxvStatus;

    @NonNull
    public final MaterialTextView ioTxvName;

    @NonNull
    public final MaterialTextView ioTxvOriginMain;

    @NonNull
    public final MaterialTextView ioTxvOriginSecondary;

    /**
     * Only bind calls this, after all five lookups have returned views.
     */
    private ItemOngoingBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView ioTxvDate, @NonNull MaterialTextView ioTxvStatus, @NonNull MaterialTextView ioTxvName, @NonNull MaterialTextView ioTxvOriginMain, @NonNull MaterialTextView ioTxvOriginSecondary) {
        this.rootView = rootView;
        this.ioTxvDate = ioTxvDate;
        this.ioTxvStatus = ioTxvStatus;
        this.ioTxvName = ioTxvName;
        this.ioTxvOriginMain = ioTxvOriginMain;
        this.ioTxvOriginSecondary = ioTxvOriginSecondary;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params. When attachToParent is true, the parent must be
     * non-null, as addView is called on it.
     */
    @NonNull
    public static ItemOngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ongoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOngoingBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so a break leaves it set to the absent view.
        int id;
        missingId: {
            // Order decides reporting: if io_txvDate and io_txvName are both missing, only
            // io_txvDate appears in the message.
            id = R.id.io_txvDate;
            MaterialTextView ioTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (ioTxvDate == null) {
                break missingId;
            }
            id = R.id.io_txvStatus;
            MaterialTextView ioTxvStatus = ViewBindings.findChildViewById(rootView, id);
            if (ioTxvStatus == null) {
                break missingId;
            }
            id = R.id.io_txvName;
            MaterialTextView ioTxvName = ViewBindings.findChildViewById(rootView, id);
            if (ioTxvName == null) {
                break missingId;
            }
            id = R.id.io_txvOriginMain;
            MaterialTextView ioTxvOriginMain = ViewBindings.findChildViewById(rootView, id);
            if (ioTxvOriginMain == null) {
                break missingId;
            }
            id = R.id.io_txvOriginSecondary;
            MaterialTextView ioTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (ioTxvOriginSecondary == null) {
                break missingId;
            }
            // Reached once all five views are found. A root that is not a MaterialCardView fails
            // at this cast.
            return new ItemOngoingBinding((MaterialCardView) rootView, ioTxvDate, ioTxvStatus, ioTxvName, ioTxvOriginMain, ioTxvOriginSecondary);
        }
        // Turns the id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
