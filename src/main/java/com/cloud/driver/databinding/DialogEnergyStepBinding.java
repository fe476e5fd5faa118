package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Energy step dialog binding exposing button, icon and message. getRoot returns the card.
 */
public final class DialogEnergyStepBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView message;
    @NonNull
    private MaterialCardView rootView;

    /**
     * Argument order is card, button, icon, message. Each is stored in the matching field.
     */
    public DialogEnergyStepBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView) {
        this.rootView = materialCardView;
        this.button = materialButton;
        this.icon = appCompatImageView;
        this.message = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
