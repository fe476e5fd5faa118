package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogVehicleBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The stored text view here is titleText, not messageText as in the similar provider dialog
     * binding.
     */
    public DialogVehicleBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton selectButton, @NonNull MaterialTextView titleText) {
        this.titleText = titleText;
    }

}
