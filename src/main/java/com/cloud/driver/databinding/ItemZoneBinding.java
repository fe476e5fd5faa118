package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemZoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView countText;

    @NonNull
    public final MaterialTextView statusText;

    /**
     * Three same-typed text views follow the root; name, count and status must be passed in that
     * order, since the compiler cannot tell them apart.
     */
    public ItemZoneBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView nameText, @NonNull MaterialTextView countText, @NonNull MaterialTextView statusText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.countText = countText;
        this.statusText = statusText;
    }

}
