/*
 * Wraps an item_summary_dynamic_field view tree, keeping its LinearLayout root and two required
 * MaterialTextViews. inflate inflates and optionally attaches the root, then bind finds
 * isdf_txvDynamicName and isdf_txvDynamicValue. bind builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

/** View binding of layout item_summary_dynamic_field. */
public final class ItemSummaryDynamicFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView isdfTxvDynamicName;

    @NonNull
    public final MaterialTextView isdfTxvDynamicValue;

    /**
     * Name and value are both MaterialTextViews; swapping them in bind's call would compile and
     * cross the two fields.
     */
    private ItemSummaryDynamicFieldBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView isdfTxvDynamicName, @NonNull MaterialTextView isdfTxvDynamicValue) {
        this.rootView = rootView;
        this.isdfTxvDynamicName = isdfTxvDynamicName;
        this.isdfTxvDynamicValue = isdfTxvDynamicValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryDynamicFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the only difference from ItemServiceDynamicFieldBinding's inflate; the
        // ids, view types and root type in bind are the same.
        View root = inflater.inflate(R.layout.item_summary_dynamic_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryDynamicFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because the isdf_ ids match ItemServiceDynamicFieldBinding, this bind succeeds on
            // any root that binding accepts, and the reverse holds as well.
            id = R.id.isdf_txvDynamicName;
            MaterialTextView isdfTxvDynamicName = ViewBindings.findChildViewById(rootView, id);
            if (isdfTxvDynamicName == null) {
                break missingId;
            }
            id = R.id.isdf_txvDynamicValue;
            MaterialTextView isdfTxvDynamicValue = ViewBindings.findChildViewById(rootView, id);
            if (isdfTxvDynamicValue == null) {
                break missingId;
            }
            return new ItemSummaryDynamicFieldBinding((LinearLayout) rootView, isdfTxvDynamicName, isdfTxvDynamicValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If isdf_txvDynamicName is missing, the second lookup never runs and the message names
        // isdf_txvDynamicName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
