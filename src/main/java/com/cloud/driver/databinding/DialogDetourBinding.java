/*
 * Holds the inflated dialog_detour layout: a MaterialCardView root with an amount field, a close
 * button and a save button. bind looks up dd_edtAmount, dd_btnClose and dd_btnSave in that order.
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
 * View binding of layout dialog_detour.
 * The amount field keeps the name input, the name the detour sheet reads.
 */
public final class DialogDetourBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatEditText input;

    /** The same field as input, under the name the dialog's click listener reads. */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final MaterialButton ddBtnClose;

    @NonNull
    public final MaterialButton ddBtnSave;

    /**
     * Takes the amount field once and stores it in both input and amountInput, so a change made
     * through either name reaches the same view.
     */
    private DialogDetourBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatEditText input, @NonNull MaterialButton ddBtnClose, @NonNull MaterialButton ddBtnSave) {
        this.rootView = rootView;
        this.input = input;
        this.amountInput = input;
        this.ddBtnClose = ddBtnClose;
        this.ddBtnSave = ddBtnSave;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDetourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent next, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.dialog_detour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDetourBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and leaves id at the lookup that failed.
        missingId: {
            id = R.id.dd_edtAmount;
            // The search is below the root. A view with this id that is not an AppCompatEditText
            // throws ClassCastException.
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.dd_btnClose;
            MaterialButton ddBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ddBtnClose == null) {
                break missingId;
            }
            id = R.id.dd_btnSave;
            MaterialButton ddBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (ddBtnSave == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogDetourBinding((MaterialCardView) rootView, input, ddBtnClose, ddBtnSave);
        }
        // Example: if the amount field is found and dd_btnClose is absent, the message names
        // dd_btnClose and dd_btnSave is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
