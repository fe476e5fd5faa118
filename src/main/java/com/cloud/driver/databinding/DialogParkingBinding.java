/*
 * Holds the inflated dialog_parking layout: a MaterialCardView root with an amount field, a close
 * button and a save button. bind looks up dp_edtAmount, dp_btnClose and dp_btnSave in that order,
 * and throws with the name of the first id that is absent. Unlike the detour and extra bindings,
 * this one exposes the amount field under one name only.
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

/** View binding of layout dialog_parking. */
public final class DialogParkingBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatEditText dpEdtAmount;

    @NonNull
    public final MaterialButton dpBtnClose;

    @NonNull
    public final MaterialButton dpBtnSave;

    /**
     * The constructor is private: only bind creates it, after all three views have been found.
     */
    private DialogParkingBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatEditText dpEdtAmount, @NonNull MaterialButton dpBtnClose, @NonNull MaterialButton dpBtnSave) {
        this.rootView = rootView;
        this.dpEdtAmount = dpEdtAmount;
        this.dpBtnClose = dpBtnClose;
        this.dpBtnSave = dpBtnSave;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, comes next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_parking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogParkingBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and leaves id at the lookup that failed.
        missingId: {
            id = R.id.dp_edtAmount;
            // A view with this id that is not an AppCompatEditText throws ClassCastException on
            // assignment.
            AppCompatEditText dpEdtAmount = ViewBindings.findChildViewById(rootView, id);
            if (dpEdtAmount == null) {
                break missingId;
            }
            id = R.id.dp_btnClose;
            MaterialButton dpBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dpBtnClose == null) {
                break missingId;
            }
            id = R.id.dp_btnSave;
            MaterialButton dpBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (dpBtnSave == null) {
                break missingId;
            }
            return new DialogParkingBinding((MaterialCardView) rootView, dpEdtAmount, dpBtnClose, dpBtnSave);
        }
        // Example: if the amount field is found and dp_btnClose is absent, the message names
        // dp_btnClose and dp_btnSave is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
