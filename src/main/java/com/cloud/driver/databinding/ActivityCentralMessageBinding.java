/*
 * Holds the inflated activity_central_message layout, whose root must be a CoordinatorLayout;
 * inflate creates the view tree and bind wraps an existing one. The binding exposes no child
 * views, so bind checks only that the root is non-null.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.cloud.driver.R;

/** View binding of layout activity_central_message. */
public final class ActivityCentralMessageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityCentralMessageBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCentralMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCentralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it. Attaching is done
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_central_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCentralMessageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The fragment's own view takes the id acm_fragMain: the binding holds the root alone
        return new ActivityCentralMessageBinding((CoordinatorLayout) rootView);
    }
}
