/*
 * Holds the inflated activity_splash layout: a RelativeLayout root with one progress indicator
 * found by the id as_prgLoading. bind throws with that id's name if the indicator is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircularProgressIndicator asPrgLoading;

    /**
     * The constructor is private: only bind creates instances, after its lookup has succeeded.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull CircularProgressIndicator asPrgLoading) {
        this.rootView = rootView;
        this.asPrgLoading = asPrgLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labeled block exits only when as_prgLoading is not found below
        // the root.
        missingId: {
            id = R.id.as_prgLoading;
            CircularProgressIndicator asPrgLoading = ViewBindings.findChildViewById(rootView, id);
            if (asPrgLoading == null) {
                break missingId;
            }
            return new ActivitySplashBinding((RelativeLayout) rootView, asPrgLoading);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
