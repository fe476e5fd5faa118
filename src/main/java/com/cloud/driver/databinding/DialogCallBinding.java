/*
 * Holds the inflated dialog_call layout: a MaterialCardView root with one close button found by
 * the id dc_btnClose. bind throws with that id's name if the button is absent.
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

/** View binding of layout dialog_call. */
public final class DialogCallBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton dcBtnClose;

    /**
     * The constructor is private: only bind creates it, after the lookup has succeeded.
     */
    private DialogCallBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton dcBtnClose) {
        this.rootView = rootView;
        this.dcBtnClose = dcBtnClose;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. With attachToParent true it is added to parent next, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dc_btnClose;
            // The lookup searches below the root, so the root itself can never be the close
            // button.
            MaterialButton dcBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dcBtnClose == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogCallBinding((MaterialCardView) rootView, dcBtnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
