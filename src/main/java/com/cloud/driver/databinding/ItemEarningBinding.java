package com.cloud.driver.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemEarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView dateText;

    /**
     * amountText and dateText are both MaterialTextView; only argument order decides which field
     * each lands in.
     */
    public ItemEarningBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView amountText, @NonNull MaterialTextView dateText) {
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.dateText = dateText;
    }

}
