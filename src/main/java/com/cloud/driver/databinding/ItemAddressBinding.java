/*
 * Wraps an item_address view tree: a LinearLayout root with two required MaterialTextViews.
 * inflate produces the tree, and bind finds ia_txvAddressMain and then ia_txvAddressSecondary.
 * bind returns a binding only when both are present; otherwise it throws a NullPointerException
 * with the missing id's resource name.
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

/** View binding of layout item_address. */
public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView iaTxvAddressMain;

    @NonNull
    public final MaterialTextView iaTxvAddressSecondary;

    /**
     * Both parameters are MaterialTextViews, so only their position ties each one to its field;
     * the call in bind keeps the lookup order.
     */
    private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView iaTxvAddressMain, @NonNull MaterialTextView iaTxvAddressSecondary) {
        this.rootView = rootView;
        this.iaTxvAddressMain = iaTxvAddressMain;
        this.iaTxvAddressSecondary = iaTxvAddressSecondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives the root parent's layout params while leaving
        // attachment to the addView below.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This binding shares the ia_ prefix with ItemAttributeBinding but no ids, so the two
            // bindings need different child ids.
            id = R.id.ia_txvAddressMain;
            MaterialTextView iaTxvAddressMain = ViewBindings.findChildViewById(rootView, id);
            if (iaTxvAddressMain == null) {
                break missingId;
            }
            id = R.id.ia_txvAddressSecondary;
            MaterialTextView iaTxvAddressSecondary = ViewBindings.findChildViewById(rootView, id);
            if (iaTxvAddressSecondary == null) {
                break missingId;
            }
            return new ItemAddressBinding((LinearLayout) rootView, iaTxvAddressMain, iaTxvAddressSecondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree lacking ia_txvAddressSecondary passes the first lookup, breaks on the
        // second, and reports ia_txvAddressSecondary.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
