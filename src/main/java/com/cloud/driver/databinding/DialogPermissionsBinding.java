/*
 * Wraps the inflated dialog_permissions layout, a MaterialCardView root with no child fields.
 * inflate builds the view tree, and bind checks only that the root is non-null and is a
 * MaterialCardView.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout dialog_permissions. */
public final class DialogPermissionsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    private DialogPermissionsBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionsBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds: without it, a null root would
        // produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogPermissionsBinding((MaterialCardView) rootView);
    }
}
