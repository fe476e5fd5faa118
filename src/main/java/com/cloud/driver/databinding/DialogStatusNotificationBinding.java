package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogStatusNotificationBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView messageText;

    /**
     * The root here is a LinearLayout rather than a card; only messageText is stored from the
     * three arguments.
     */
    public DialogStatusNotificationBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton validationButton, @NonNull MaterialTextView messageText) {
        this.messageText = messageText;
    }

}
