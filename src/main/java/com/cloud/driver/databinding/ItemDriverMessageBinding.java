package com.cloud.driver.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemDriverMessageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final View dividerView;

    /**
     * The root is a RelativeLayout and dividerView is typed as a plain View, so any View subtype
     * can be passed for it.
     */
    public ItemDriverMessageBinding(@NonNull RelativeLayout rootLayout, @NonNull MaterialTextView messageText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }

}
