package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Maintenance dialog binding. getRoot returns the card, and message is exposed for text.
 */
public final class DialogMaintenanceBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView message;
    @NonNull
    private MaterialCardView rootView;

    /**
     * The card comes first and the message second.
     */
    public DialogMaintenanceBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView) {
        this.rootView = materialCardView;
        this.message = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
