package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class DialogZoneBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView countText;

    /**
     * nameText and countText share a type, so the compiler cannot catch them passed in swapped
     * order.
     */
    public DialogZoneBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView nameText, @NonNull MaterialTextView countText) {
        this.nameText = nameText;
        this.countText = countText;
    }

}
