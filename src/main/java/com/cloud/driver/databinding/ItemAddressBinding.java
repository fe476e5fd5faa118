package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final MaterialTextView detailText;

    /**
     * Every argument is kept, root included; addressText and detailText share a type, so swapped
     * arguments compile unnoticed.
     */
    public ItemAddressBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView addressText, @NonNull MaterialTextView detailText) {
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.detailText = detailText;
    }

}
