package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogStandbyBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * cancelButton and confirmButton share a type, so the compiler cannot check their order; only
     * inputField is stored.
     */
    public DialogStandbyBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton, @NonNull AppCompatEditText inputField) {
        this.inputField = inputField;
    }

}
