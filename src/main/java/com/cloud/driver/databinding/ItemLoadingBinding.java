package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.driver.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ItemLoadingBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the row is not added to
        // it.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        int id = R.id.ip_progress;
        // The layout must contain ip_progress, or this throws NullPointerException naming the
        // missing resource.
        CircularProgressIndicator cp = ViewBindings.findChildViewById(root, id);
        if (cp == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemLoadingBinding((LinearLayout) root);
    }
}
