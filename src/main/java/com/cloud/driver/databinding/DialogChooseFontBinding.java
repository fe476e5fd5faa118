/*
 * Holds the inflated dialog_choose_font layout: a LinearLayout root with the buttons dcfBtnNormal
 * and dcfBtnLarge. bind looks up dcf_btnNormal, then dcf_btnLarge, and throws with the name of the
 * first one that is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout dialog_choose_font. */
public final class DialogChooseFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton dcfBtnNormal;

    @NonNull
    public final MaterialButton dcfBtnLarge;

    /**
     * The constructor is private: only bind creates it, after both buttons have been found.
     */
    private DialogChooseFontBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dcfBtnNormal, @NonNull MaterialButton dcfBtnLarge) {
        this.rootView = rootView;
        this.dcfBtnNormal = dcfBtnNormal;
        this.dcfBtnLarge = dcfBtnLarge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseFontBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, happens next
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseFontBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the constructor and leaves id at the lookup that returned null.
        missingId: {
            id = R.id.dcf_btnNormal;
            MaterialButton dcfBtnNormal = ViewBindings.findChildViewById(rootView, id);
            if (dcfBtnNormal == null) {
                break missingId;
            }
            id = R.id.dcf_btnLarge;
            MaterialButton dcfBtnLarge = ViewBindings.findChildViewById(rootView, id);
            if (dcfBtnLarge == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new DialogChooseFontBinding((LinearLayout) rootView, dcfBtnNormal, dcfBtnLarge);
        }
        // Example: if only dcf_btnLarge is absent, the first lookup passes and the message names
        // dcf_btnLarge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
