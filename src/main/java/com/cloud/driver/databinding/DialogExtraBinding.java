/*
 * Holds the inflated dialog_extra layout: a MaterialCardView root with an amount field, a close
 * button and a save button. bind looks up de_edtAmount, de_btnClose and de_btnSave in that order.
 * It throws with the name of the first id that is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout dialog_extra.
 * The amount field keeps the name input, the name the extra sheet reads.
 */
public final class DialogExtraBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatEditText input;

    /** The same field as input, under the name the dialog's click listener reads. */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final MaterialButton deBtnClose;

    @NonNull
    public final MaterialButton deBtnSave;

    /**
     * Takes the amount field once and stores it as both input and amountInput, so the two fields
     * always refer to one view.
     */
    private DialogExtraBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatEditText input, @NonNull MaterialButton deBtnClose, @NonNull MaterialButton deBtnSave) {
        this.rootView = rootView;
        this.input = input;
        this.amountInput = input;
        this.deBtnClose = deBtnClose;
        this.deBtnSave = deBtnSave;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, follows and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExtraBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the constructor and leaves id at the failed lookup.
        missingId: {
            id = R.id.de_edtAmount;
            // A view with this id that is not an AppCompatEditText throws ClassCastException on
            // assignment.
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.de_btnClose;
            MaterialButton deBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (deBtnClose == null) {
                break missingId;
            }
            id = R.id.de_btnSave;
            MaterialButton deBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (deBtnSave == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogExtraBinding((MaterialCardView) rootView, input, deBtnClose, deBtnSave);
        }
        // Example: if the amount field and de_btnClose are found and de_btnSave is absent, the
        // message names de_btnSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
