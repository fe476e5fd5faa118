package com.cloud.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Error dialog binding. getRoot returns the LinearLayout, and message is exposed for text.
 */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView message;
    @NonNull
    private LinearLayout rootView;

    /**
     * Argument order is root, button, message. message is the third argument.
     */
    public DialogErrorBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView) {
        this.rootView = linearLayout;
        this.message = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
