package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Detour dialog binding exposing the amount input. getRoot returns the card.
 */
public final class DialogDetourBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    private MaterialCardView rootView;

    /**
     * Argument order is card, two buttons, then input. input is the fourth argument.
     */
    public DialogDetourBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull AppCompatEditText appCompatEditText) {
        this.rootView = materialCardView;
        this.input = appCompatEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
