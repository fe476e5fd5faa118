package com.cloud.driver.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout. getRoot returns the RelativeLayout given to the constructor.
 */
public final class ActivityCentralMessageBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    private ActivityCentralMessageBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
