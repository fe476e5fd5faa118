package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogStatusBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView statusText;

    /**
     * A card root and one status text view, which alone becomes a field.
     */
    public DialogStatusBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView statusText) {
        this.statusText = statusText;
    }

}
