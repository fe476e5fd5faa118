/*
 * Binds an item_zone view tree: a LinearLayout root and three required MaterialTextViews under
 * iz_txvName, iz_txvDrivers and iz_txvServices. inflate produces the tree, and bind resolves the
 * three ids in that order. bind constructs the binding only when all three are found, and
 * otherwise throws a NullPointerException naming the first missing id.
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

/** View binding of layout item_zone. */
public final class ItemZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView izTxvName;

    @NonNull
    public final MaterialTextView izTxvDrivers;

    @NonNull
    public final MaterialTextView izTxvServices;

    /**
     * Three parameters share one type, so the call at the end of bind must keep this order or the
     * fields cross without a compile error.
     */
    private ItemZoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView izTxvName, @NonNull MaterialTextView izTxvDrivers, @NonNull MaterialTextView izTxvServices) {
        this.rootView = rootView;
        this.izTxvName = izTxvName;
        this.izTxvDrivers = izTxvDrivers;
        this.izTxvServices = izTxvServices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns this row's root and only uses parent for layout params.
        View root = inflater.inflate(R.layout.item_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ItemZoneHeaderBinding looks up this same id as a LinearLayout. Binding such a tree
            // here finds that view and throws ClassCastException at this assignment instead of
            // breaking.
            id = R.id.iz_txvName;
            MaterialTextView izTxvName = ViewBindings.findChildViewById(rootView, id);
            if (izTxvName == null) {
                break missingId;
            }
            id = R.id.iz_txvDrivers;
            MaterialTextView izTxvDrivers = ViewBindings.findChildViewById(rootView, id);
            if (izTxvDrivers == null) {
                break missingId;
            }
            id = R.id.iz_txvServices;
            MaterialTextView izTxvServices = ViewBindings.findChildViewById(rootView, id);
            if (izTxvServices == null) {
                break missingId;
            }
            return new ItemZoneBinding((LinearLayout) rootView, izTxvName, izTxvDrivers, izTxvServices);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with iz_txvName and iz_txvDrivers but no iz_txvServices fails on the
        // third lookup and reports iz_txvServices.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
