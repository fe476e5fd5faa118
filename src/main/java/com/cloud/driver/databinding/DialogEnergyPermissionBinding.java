/*
 * Holds the inflated dialog_energy_permission layout: a MaterialCardView root with the buttons
 * depBtnSkip and depBtnPermission. bind looks up dep_btnSkip first, then dep_btnPermission, and
 * throws with the name of the first id that is absent.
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

/** View binding of layout dialog_energy_permission. */
public final class DialogEnergyPermissionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton depBtnSkip;

    @NonNull
    public final MaterialButton depBtnPermission;

    /**
     * The constructor is private: instances come only from bind, after both buttons have been
     * found.
     */
    private DialogEnergyPermissionBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton depBtnSkip, @NonNull MaterialButton depBtnPermission) {
        this.rootView = rootView;
        this.depBtnSkip = depBtnSkip;
        this.depBtnPermission = depBtnPermission;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnergyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnergyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, comes next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_energy_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnergyPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dep_btnSkip;
            // The search covers the root's descendants. A match that is not a MaterialButton
            // throws ClassCastException.
            MaterialButton depBtnSkip = ViewBindings.findChildViewById(rootView, id);
            if (depBtnSkip == null) {
                break missingId;
            }
            id = R.id.dep_btnPermission;
            MaterialButton depBtnPermission = ViewBindings.findChildViewById(rootView, id);
            if (depBtnPermission == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogEnergyPermissionBinding((MaterialCardView) rootView, depBtnSkip, depBtnPermission);
        }
        // Example: if dep_btnSkip is found and dep_btnPermission is absent, id is
        // R.id.dep_btnPermission and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
