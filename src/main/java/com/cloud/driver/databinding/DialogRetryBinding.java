package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogRetryBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView messageText;

    /**
     * Argument order is root, button, text; only the text view becomes a field.
     */
    public DialogRetryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton messageButton, @NonNull MaterialTextView messageText) {
        this.messageText = messageText;
    }

}
