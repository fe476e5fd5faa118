/*
 * Holds the inflated dialog_fake_gps layout: a MaterialCardView root with a message text and a
 * close button. bind looks up dfg_txvMessage, then dfg_btnClose, and throws with the name of the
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_fake_gps. */
public final class DialogFakeGpsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView dfgTxvMessage;

    @NonNull
    public final MaterialButton dfgBtnClose;

    /**
     * The constructor is private: only bind builds it, once both views are found.
     */
    private DialogFakeGpsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView dfgTxvMessage, @NonNull MaterialButton dfgBtnClose) {
        this.rootView = rootView;
        this.dfgTxvMessage = dfgTxvMessage;
        this.dfgBtnClose = dfgBtnClose;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFakeGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFakeGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_fake_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFakeGpsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dfg_txvMessage;
            // The search covers the root's descendants. A match that is not a MaterialTextView
            // throws ClassCastException.
            MaterialTextView dfgTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dfgTxvMessage == null) {
                break missingId;
            }
            id = R.id.dfg_btnClose;
            MaterialButton dfgBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dfgBtnClose == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogFakeGpsBinding((MaterialCardView) rootView, dfgTxvMessage, dfgBtnClose);
        }
        // Example: if the message is found and dfg_btnClose is absent, id is R.id.dfg_btnClose and
        // its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
