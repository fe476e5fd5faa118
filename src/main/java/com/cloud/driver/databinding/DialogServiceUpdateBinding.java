package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogServiceUpdateBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView messageText;

    /**
     * The button and text view differ in type, so swapping the last two arguments fails to
     * compile.
     */
    public DialogServiceUpdateBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton closeButton, @NonNull MaterialTextView messageText) {
        this.messageText = messageText;
    }

}
