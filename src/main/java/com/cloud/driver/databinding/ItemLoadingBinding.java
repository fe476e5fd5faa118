/*
 * Binds an item_loading view tree, holding its LinearLayout root and the CircularProgressIndicator
 * under ip_progress. The root is stored twice, as rootView and as the public rootLayout, and the
 * two-argument inflate adds a shortcut that never attaches. Every inflate path ends in bind, which
 * performs the single lookup or throws a NullPointerException naming ip_progress.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout item_loading. */
public final class ItemLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircularProgressIndicator ipProgress;

    /** The root, under the name the history list reads. */
    @NonNull
    public final LinearLayout rootLayout;

    private ItemLoadingBinding(@NonNull LinearLayout rootView, @NonNull CircularProgressIndicator ipProgress) {
        this.rootView = rootView;
        this.ipProgress = ipProgress;
        // Set from the same argument as rootView, so rootLayout and getRoot() always return the
        // same view object.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the row for parent without attaching it (the history list calls it this way). */
    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the LinearLayout root, which bind casts and
        // then stores in both root fields.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ip_progress;
            CircularProgressIndicator ipProgress = ViewBindings.findChildViewById(rootView, id);
            if (ipProgress == null) {
                break missingId;
            }
            // Only reached when ip_progress was found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemLoadingBinding((LinearLayout) rootView, ipProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
