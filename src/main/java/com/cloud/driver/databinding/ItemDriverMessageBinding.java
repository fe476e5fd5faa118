/*
 * Binds an item_driver_message view tree, holding its RelativeLayout root, a LinearLayout under
 * idm_viewSelected and a MaterialTextView under idm_txvValue. inflate produces the tree and passes
 * it to bind. bind looks up both ids and either returns the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_driver_message. */
public final class ItemDriverMessageBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike the LinearLayout and card roots elsewhere in this
     * package; the cast in bind enforces it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a LinearLayout; the binding itself changes nothing on it.
     */
    @NonNull
    public final LinearLayout idmViewSelected;

    @NonNull
    public final MaterialTextView idmTxvValue;

    private ItemDriverMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idmViewSelected, @NonNull MaterialTextView idmTxvValue) {
        this.rootView = rootView;
        this.idmViewSelected = idmViewSelected;
        this.idmTxvValue = idmTxvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_driver_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A view under idm_viewSelected that is not a LinearLayout throws ClassCastException
            // at this assignment rather than breaking out.
            id = R.id.idm_viewSelected;
            LinearLayout idmViewSelected = ViewBindings.findChildViewById(rootView, id);
            if (idmViewSelected == null) {
                break missingId;
            }
            id = R.id.idm_txvValue;
            MaterialTextView idmTxvValue = ViewBindings.findChildViewById(rootView, id);
            if (idmTxvValue == null) {
                break missingId;
            }
            return new ItemDriverMessageBinding((RelativeLayout) rootView, idmViewSelected, idmTxvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with idm_viewSelected but no idm_txvValue reports idm_txvValue.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
