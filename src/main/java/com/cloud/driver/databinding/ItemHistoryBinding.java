/*
 * Holds typed references to the item_history layout: a MaterialCardView root with one image view
 * and four text views. inflate builds the card and passes it to bind. bind resolves the five ids
 * in order and either returns a complete binding or throws naming the first absent one.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_history. */
public final class ItemHistoryBinding implements ViewBinding {
    /**
     * bind casts the passed root to MaterialCardView, so the layout must use that element at its
     * top.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ihIvPayment;

    @NonNull
    public final MaterialTextView ihTxvType;

    @NonNull
    public final MaterialTextView ihTxvDate;

    @NonNull
    public final MaterialTextView ihTxvPrice;

    @NonNull
    public final MaterialTextView ihTxvOrigen;

    /**
     * Private, so bind is the only way in. It supplies five views it has already null-checked.
     */
    private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ihIvPayment, @NonNull MaterialTextView ihTxvType, @NonNull MaterialTextView ihTxvDate, @NonNull MaterialTextView ihTxvPrice, @NonNull MaterialTextView ihTxvOrigen) {
        this.rootView = rootView;
        this.ihIvPayment = ihIvPayment;
        this.ihTxvType = ihTxvType;
        this.ihTxvDate = ihTxvDate;
        this.ihTxvPrice = ihTxvPrice;
        this.ihTxvOrigen = ihTxvOrigen;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflated card. It is attached via addView only
     * when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup, so the error after the labeled block can name it.
        int id;
        missingId: {
            // Order of lookups fixes which id is reported when more than one is absent.
            // ih_ivPayment is checked first.
            id = R.id.ih_ivPayment;
            AppCompatImageView ihIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (ihIvPayment == null) {
                break missingId;
            }
            id = R.id.ih_txvType;
            MaterialTextView ihTxvType = ViewBindings.findChildViewById(rootView, id);
            if (ihTxvType == null) {
                break missingId;
            }
            id = R.id.ih_txvDate;
            MaterialTextView ihTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (ihTxvDate == null) {
                break missingId;
            }
            id = R.id.ih_txvPrice;
            MaterialTextView ihTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (ihTxvPrice == null) {
                break missingId;
            }
            id = R.id.ih_txvOrigen;
            MaterialTextView ihTxvOrigen = ViewBindings.findChildViewById(rootView, id);
            if (ihTxvOrigen == null) {
                break missingId;
            }
            // Runs after all five lookups succeed. The cast fails if the root is not a
            // MaterialCardView.
            return new ItemHistoryBinding((MaterialCardView) rootView, ihIvPayment, ihTxvType, ihTxvDate, ihTxvPrice, ihTxvOrigen);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
