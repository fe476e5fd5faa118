package com.cloud.driver.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Splash binding holding the progress indicator. getRoot returns the RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    private RelativeLayout rootView;

    /**
     * The root comes first and the progress indicator second.
     */
    public ActivitySplashBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircularProgressIndicator circularProgressIndicator) {
        this.rootView = relativeLayout;
        this.progress = circularProgressIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
