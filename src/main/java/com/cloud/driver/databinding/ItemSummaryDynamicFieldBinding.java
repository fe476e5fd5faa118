package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSummaryDynamicFieldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    /**
     * Same shape as ItemServiceDynamicFieldBinding: root, then label and value text views, all
     * stored as given.
     */
    public ItemSummaryDynamicFieldBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView labelText, @NonNull MaterialTextView valueText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
