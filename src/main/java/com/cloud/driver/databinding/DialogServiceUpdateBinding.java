/*
 * Wraps a dialog_service_update view tree: the MaterialCardView root plus one MaterialTextView and
 * one MaterialButton, all final and set once. The one-argument inflate forwards with no parent and
 * no attaching, and the three-argument one inflates and may attach. Both end in bind, which is
 * also the entry point for a root that is already inflated.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_service_update. */
public final class DialogServiceUpdateBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView dsuTxvMessage;

    @NonNull
    public final MaterialButton dsuBtnClose;

    private DialogServiceUpdateBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView dsuTxvMessage, @NonNull MaterialButton dsuBtnClose) {
        this.rootView = rootView;
        this.dsuTxvMessage = dsuTxvMessage;
        this.dsuBtnClose = dsuBtnClose;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent layout params to apply to the root, and
        // the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_service_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceUpdateBinding bind(@NonNull View rootView) {
        int id;
        // The label and the String variable below share the name missingId. Java keeps labels and
        // variables in separate namespaces, so the two do not clash.
        missingId: {
            id = R.id.dsu_txvMessage;
            MaterialTextView dsuTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dsuTxvMessage == null) {
                break missingId;
            }
            id = R.id.dsu_btnClose;
            MaterialButton dsuBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dsuBtnClose == null) {
                break missingId;
            }
            return new DialogServiceUpdateBinding((MaterialCardView) rootView, dsuTxvMessage, dsuBtnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree holding dsu_txvMessage but not dsu_btnClose leaves id at
        // R.id.dsu_btnClose, and that name is what the exception text carries.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
