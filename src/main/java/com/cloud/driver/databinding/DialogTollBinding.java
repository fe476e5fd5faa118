package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogTollBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Same shape as DialogStandbyBinding: two same-typed buttons come before the input field, the
     * only one stored.
     */
    public DialogTollBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton, @NonNull AppCompatEditText inputField) {
        this.inputField = inputField;
    }

}
