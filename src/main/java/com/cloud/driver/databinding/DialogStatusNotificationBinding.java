/*
 * Wraps a dialog_status_notification view tree, whose LinearLayout root holds a required
 * MaterialTextView and a required MaterialButton. inflate inflates and optionally attaches, then
 * bind looks up dsn_txvMessage and dsn_btnAccept. bind either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_status_notification. */
public final class DialogStatusNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView dsnTxvMessage;

    @NonNull
    public final MaterialButton dsnBtnAccept;

    /**
     * Private: instances come only from bind, after both lookups returned non-null views.
     */
    private DialogStatusNotificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dsnTxvMessage, @NonNull MaterialButton dsnBtnAccept) {
        this.rootView = rootView;
        this.dsnTxvMessage = dsnTxvMessage;
        this.dsnBtnAccept = dsnBtnAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStatusNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStatusNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the new root rather than parent, and this
        // method controls attaching itself through addView.
        View root = inflater.inflate(R.layout.dialog_status_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStatusNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dsn_txvMessage;
            MaterialTextView dsnTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dsnTxvMessage == null) {
                break missingId;
            }
            id = R.id.dsn_btnAccept;
            MaterialButton dsnBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (dsnBtnAccept == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogStatusNotificationBinding((LinearLayout) rootView, dsnTxvMessage, dsnBtnAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With dsn_txvMessage missing, the first lookup breaks and dsn_btnAccept is never tried.
        // Fixing that id may therefore reveal a second missing id on the next call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
