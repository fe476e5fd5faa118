/*
 * Holds the inflated activity_earning layout, which has a FrameLayout root and no child fields.
 * bind throws ClassCastException if the root is another type and NullPointerException if it is
 * null.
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

/** View binding of layout activity_earning. */
public final class ActivityEarningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityEarningBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. When attachToParent is true the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarningBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds: without it, a null root would pass
        // the cast and produce a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The fragment's own view takes the id ae_fragMain: the binding holds the root alone
        return new ActivityEarningBinding((FrameLayout) rootView);
    }
}
