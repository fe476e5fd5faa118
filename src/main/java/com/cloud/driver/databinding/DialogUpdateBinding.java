package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * updateButton and closeButton share a type, so swapped arguments compile but bind the wrong
     * button to updateButton.
     */
    public DialogUpdateBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton updateButton, @NonNull MaterialButton closeButton, @NonNull MaterialTextView messageText) {
        this.updateButton = updateButton;
        this.messageText = messageText;
    }

}
