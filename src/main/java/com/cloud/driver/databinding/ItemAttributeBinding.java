package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAttributeBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView valueText;

    /**
     * The root is a MaterialCardView rather than a layout; both arguments are stored as given.
     */
    public ItemAttributeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

}
