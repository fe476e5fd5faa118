/*
 * Wraps a view_marker_driver view tree whose FrameLayout root is the only view it keeps. With no
 * child lookups, bind just checks for null and casts.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cloud.driver.R;

/** View binding of layout view_marker_driver. */
public final class ViewMarkerDriverBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewMarkerDriverBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkerDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkerDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Still inflates against parent without attaching, so the FrameLayout root receives
        // parent's layout params and is returned itself.
        View root = inflater.inflate(R.layout.view_marker_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkerDriverBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this explicit check is what turns a null
        // rootView into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any non-null view gets as far as this cast, which throws ClassCastException if the view
        // is not a FrameLayout.
        return new ViewMarkerDriverBinding((FrameLayout) rootView);
    }
}
