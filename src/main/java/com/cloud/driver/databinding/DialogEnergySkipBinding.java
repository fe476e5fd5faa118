/*
 * Holds the inflated dialog_energy_skip layout: a MaterialCardView root with the buttons
 * deBtnPermissions and deBtnStep. bind looks up de_btnPermissions, then de_btnStep, and throws
 * with the name of the first id that is absent.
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

/** View binding of layout dialog_energy_skip. */
public final class DialogEnergySkipBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton deBtnPermissions;

    @NonNull
    public final MaterialButton deBtnStep;

    /**
     * The constructor is private: only bind creates it, after both lookups succeed.
     */
    private DialogEnergySkipBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton deBtnPermissions, @NonNull MaterialButton deBtnStep) {
        this.rootView = rootView;
        this.deBtnPermissions = deBtnPermissions;
        this.deBtnStep = deBtnStep;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnergySkipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnergySkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_energy_skip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnergySkipBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the constructor and leaves id at the failed lookup.
        missingId: {
            id = R.id.de_btnPermissions;
            // A view with this id that is not a MaterialButton throws ClassCastException on
            // assignment.
            MaterialButton deBtnPermissions = ViewBindings.findChildViewById(rootView, id);
            if (deBtnPermissions == null) {
                break missingId;
            }
            id = R.id.de_btnStep;
            MaterialButton deBtnStep = ViewBindings.findChildViewById(rootView, id);
            if (deBtnStep == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogEnergySkipBinding((MaterialCardView) rootView, deBtnPermissions, deBtnStep);
        }
        // Example: if de_btnPermissions is absent, the message names it and de_btnStep is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
