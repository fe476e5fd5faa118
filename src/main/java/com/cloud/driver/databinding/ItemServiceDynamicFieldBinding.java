package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemServiceDynamicFieldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    /**
     * labelText and valueText share a type; only keeping label before value in every call keeps
     * them apart.
     */
    public ItemServiceDynamicFieldBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView labelText, @NonNull MaterialTextView valueText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
