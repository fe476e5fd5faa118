package com.cloud.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout. getRoot returns the LinearLayout given to the constructor.
 */
public final class DialogCloseRouteBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    private DialogCloseRouteBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

}
