package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Call dialog binding. getRoot returns the card, and message is exposed for text.
 */
public final class DialogCallBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView message;
    @NonNull
    private MaterialCardView rootView;

    /**
     * Argument order is card, button, message. message is the third argument.
     */
    public DialogCallBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView) {
        this.rootView = materialCardView;
        this.message = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
