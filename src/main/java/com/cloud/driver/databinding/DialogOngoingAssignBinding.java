/*
 * Holds the inflated dialog_ongoing_assign layout: a MaterialCardView root with a cancel button
 * and an accept button. bind looks up doa_btnCancel, then doa_btnAccept, and throws with the name
 * of the first id that is absent.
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

/** View binding of layout dialog_ongoing_assign. */
public final class DialogOngoingAssignBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton doaBtnCancel;

    @NonNull
    public final MaterialButton doaBtnAccept;

    /**
     * The constructor is private: instances come only from bind, after both buttons have been
     * found.
     */
    private DialogOngoingAssignBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton doaBtnCancel, @NonNull MaterialButton doaBtnAccept) {
        this.rootView = rootView;
        this.doaBtnCancel = doaBtnCancel;
        this.doaBtnAccept = doaBtnAccept;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOngoingAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOngoingAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. With attachToParent true it is added to parent next, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_ongoing_assign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOngoingAssignBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the constructor and leaves id at the failed lookup.
        missingId: {
            id = R.id.doa_btnCancel;
            // The search is below the root. A view with this id that is not a MaterialButton
            // throws ClassCastException.
            MaterialButton doaBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (doaBtnCancel == null) {
                break missingId;
            }
            id = R.id.doa_btnAccept;
            MaterialButton doaBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (doaBtnAccept == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogOngoingAssignBinding((MaterialCardView) rootView, doaBtnCancel, doaBtnAccept);
        }
        // Example: if the cancel button is found and doa_btnAccept is absent, id is
        // R.id.doa_btnAccept and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
