package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogSosBinding implements ViewBinding {
    @NonNull
    public final MaterialButton sosButton;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * closeImage and iconImage share a type, as do the three text views; swapped arguments still
     * compile, and only iconImage is stored.
     */
    public DialogSosBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton sosButton, @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView iconImage, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView detailText) {
        this.sosButton = sosButton;
        this.iconImage = iconImage;
    }

}
