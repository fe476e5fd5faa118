/*
 * Holds the inflated dialog_no_client layout: a MaterialCardView root with a cancel button and an
 * accept button. bind looks up dnc_btnCancel, then dnc_btnAccept, and throws with the name of the
 * first id that is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout dialog_no_client. */
public final class DialogNoClientBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton dncBtnCancel;

    @NonNull
    public final MaterialButton dncBtnAccept;

    /**
     * The constructor is private: only bind builds it, once both buttons are found.
     */
    private DialogNoClientBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton dncBtnCancel, @NonNull MaterialButton dncBtnAccept) {
        this.rootView = rootView;
        this.dncBtnCancel = dncBtnCancel;
        this.dncBtnAccept = dncBtnAccept;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoClientBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, comes next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_no_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoClientBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and leaves id at the lookup that returned null.
        missingId: {
            id = R.id.dnc_btnCancel;
            MaterialButton dncBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (dncBtnCancel == null) {
                break missingId;
            }
            id = R.id.dnc_btnAccept;
            MaterialButton dncBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (dncBtnAccept == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogNoClientBinding((MaterialCardView) rootView, dncBtnCancel, dncBtnAccept);
        }
        // Example: if dnc_btnCancel is absent, the message names it and dnc_btnAccept is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
