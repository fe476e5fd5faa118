package com.cloud.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Courier contact dialog binding. getRoot returns the first LinearLayout.
 */
public final class DialogCourierContactBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView message;
    @NonNull
    private LinearLayout rootView;

    /**
     * message is the second argument, and two further layouts follow it.
     */
    public DialogCourierContactBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialTextView materialTextView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.message = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
