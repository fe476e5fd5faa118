/*
 * Binds a view_marker_zone view tree: a LinearLayout root with one required MaterialTextView under
 * vmz_txvName. inflate creates the tree and bind performs the single lookup. bind either returns
 * the binding or throws a NullPointerException that names vmz_txvName.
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

/** View binding of layout view_marker_zone. */
public final class ViewMarkerZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView vmzTxvName;

    private ViewMarkerZoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView vmzTxvName) {
        this.rootView = rootView;
        this.vmzTxvName = vmzTxvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkerZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkerZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the marker root itself; parent, if given, only supplies
        // layout params unless addView below attaches it.
        View root = inflater.inflate(R.layout.view_marker_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkerZoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the one required child; a view of another type under this id throws
            // ClassCastException here instead of taking the break.
            id = R.id.vmz_txvName;
            MaterialTextView vmzTxvName = ViewBindings.findChildViewById(rootView, id);
            if (vmzTxvName == null) {
                break missingId;
            }
            return new ViewMarkerZoneBinding((LinearLayout) rootView, vmzTxvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reachable through the break above, so the message always names vmz_txvName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
