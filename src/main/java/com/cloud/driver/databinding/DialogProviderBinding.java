package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card-rooted dialog binding; of its three constructor views, only the message text is exposed as
 * a field.
 */
public final class DialogProviderBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView messageText;

    public DialogProviderBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton selectButton, @NonNull MaterialTextView messageText) {
        this.messageText = messageText;
    }

}
