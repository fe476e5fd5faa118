package com.cloud.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout. getRoot returns the LinearLayout given to the constructor.
 */
public final class DialogNewRouteBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    private DialogNewRouteBinding(@NonNull LinearLayout linearLayout) {
        rootView = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
