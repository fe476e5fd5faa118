/*
 * Wraps an item_courier_contact view tree: a LinearLayout root and two required MaterialTextViews,
 * icc_txvCourierTitle and icc_txvCourierNameDestination. Both inflate overloads end in bind, which
 * looks up the two ids in that order. bind builds the binding only when both views exist, and
 * otherwise names the first missing id in a NullPointerException.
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

/** View binding of layout item_courier_contact. */
public final class ItemCourierContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView iccTxvCourierTitle;

    @NonNull
    public final MaterialTextView iccTxvCourierNameDestination;

    /**
     * Both children share one type, so the order here and in bind's call is what keeps each field
     * on its own view.
     */
    private ItemCourierContactBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView iccTxvCourierTitle, @NonNull MaterialTextView iccTxvCourierNameDestination) {
        this.rootView = rootView;
        this.iccTxvCourierTitle = iccTxvCourierTitle;
        this.iccTxvCourierNameDestination = iccTxvCourierNameDestination;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourierContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourierContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this row's root rather than parent, which is
        // what bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.item_courier_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourierContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icc_txvCourierTitle;
            MaterialTextView iccTxvCourierTitle = ViewBindings.findChildViewById(rootView, id);
            if (iccTxvCourierTitle == null) {
                break missingId;
            }
            // Checked only after icc_txvCourierTitle was found; if both are absent, the message
            // names the title id alone.
            id = R.id.icc_txvCourierNameDestination;
            MaterialTextView iccTxvCourierNameDestination = ViewBindings.findChildViewById(rootView, id);
            if (iccTxvCourierNameDestination == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here even though both
            // lookups succeeded.
            return new ItemCourierContactBinding((LinearLayout) rootView, iccTxvCourierTitle, iccTxvCourierNameDestination);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
