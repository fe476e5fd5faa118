package com.cloud.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bottom area binding with a nested service binding. getRoot returns the RelativeLayout root.
 */
public final class ActivityMainContentBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ActivityMainContentBottomServiceBinding service;
    @NonNull
    public final RelativeLayout root;

    /**
     * Argument order is root, service, then bottomBar, which differs from the field declaration
     * order.
     */
    public ActivityMainContentBottomBinding(@NonNull RelativeLayout relativeLayout, @NonNull ActivityMainContentBottomServiceBinding activityMainContentBottomServiceBinding, @NonNull LinearLayout linearLayout) {
        this.root = relativeLayout;
        this.service = activityMainContentBottomServiceBinding;
        this.bottomBar = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
