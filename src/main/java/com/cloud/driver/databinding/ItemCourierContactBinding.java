package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemCourierContactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView phoneText;

    /**
     * Root, name and phone are stored as given; nameText and phoneText share a type, so swapped
     * arguments compile unnoticed.
     */
    public ItemCourierContactBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView nameText, @NonNull MaterialTextView phoneText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

}
