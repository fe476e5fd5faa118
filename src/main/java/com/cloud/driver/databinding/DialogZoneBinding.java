/*
 * Wraps a dialog_zone view tree: a LinearLayout root holding two required MaterialTextViews.
 * inflate builds the tree, and bind looks up dz_txvZone and then dz_txvOrder. bind builds the
 * binding only when both exist and otherwise throws a NullPointerException that names the missing
 * id.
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

/** View binding of layout dialog_zone. */
public final class DialogZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView dzTxvZone;

    @NonNull
    public final MaterialTextView dzTxvOrder;

    /**
     * Both children are MaterialTextViews, so the call in bind must keep them in this order. A
     * swap compiles and binds each field to the other view.
     */
    private DialogZoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dzTxvZone, @NonNull MaterialTextView dzTxvOrder) {
        this.rootView = rootView;
        this.dzTxvZone = dzTxvZone;
        this.dzTxvOrder = dzTxvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a non-null parent, the root gets parent's layout params
        // but is not added to it.
        View root = inflater.inflate(R.layout.dialog_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dz_txvZone;
            MaterialTextView dzTxvZone = ViewBindings.findChildViewById(rootView, id);
            if (dzTxvZone == null) {
                break missingId;
            }
            id = R.id.dz_txvOrder;
            MaterialTextView dzTxvOrder = ViewBindings.findChildViewById(rootView, id);
            if (dzTxvOrder == null) {
                break missingId;
            }
            return new DialogZoneBinding((LinearLayout) rootView, dzTxvZone, dzTxvOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If both ids are missing, only dz_txvZone is reported, since the lookup of dz_txvOrder
        // never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
