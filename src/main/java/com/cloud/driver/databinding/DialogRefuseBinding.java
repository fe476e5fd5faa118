/*
 * Holds the MaterialCardView root of a dialog_refuse view tree together with its two required
 * MaterialButton children. inflate produces the tree and passes it to bind. bind checks
 * dr_btnCancel before dr_btnAccept and creates the binding through the private constructor only
 * after both are found.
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

/** View binding of layout dialog_refuse. */
public final class DialogRefuseBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton drBtnCancel;

    @NonNull
    public final MaterialButton drBtnAccept;

    /**
     * Reached only from bind, so both buttons are known to be non-null when stored.
     */
    private DialogRefuseBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton drBtnCancel, @NonNull MaterialButton drBtnAccept) {
        this.rootView = rootView;
        this.drBtnCancel = drBtnCancel;
        this.drBtnAccept = drBtnAccept;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_refuse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefuseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dr_btnCancel;
            // findChildViewById has a generic return type, so a view with this id that is not a
            // MaterialButton fails here with ClassCastException instead of taking the null branch.
            MaterialButton drBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (drBtnCancel == null) {
                break missingId;
            }
            id = R.id.dr_btnAccept;
            MaterialButton drBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (drBtnAccept == null) {
                break missingId;
            }
            return new DialogRefuseBinding((MaterialCardView) rootView, drBtnCancel, drBtnAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing id. If both buttons are absent it reports
        // dr_btnCancel, because the second lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
