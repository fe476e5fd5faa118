package com.cloud.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout. getRoot returns the LinearLayout given to the constructor.
 */
public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private DialogLogoutBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
