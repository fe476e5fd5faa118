/*
 * Wraps a dialog_update view tree: the MaterialCardView root, one MaterialTextView and two
 * MaterialButtons. inflate creates the tree and forwards it to bind. bind looks up dv_txvMessage,
 * du_btnClose and du_btnPlayStore in order and builds the binding only if all three are found. The
 * first absent id ends bind with a NullPointerException that names it.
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

/** View binding of layout dialog_update. */
public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The field name and its id carry the dv_ prefix while the buttons use du_. The lookup uses
     * R.id.dv_txvMessage, the same id that DialogVehicleBinding resolves first.
     */
    @NonNull
    public final MaterialTextView dvTxvMessage;

    @NonNull
    public final MaterialButton duBtnClose;

    @NonNull
    public final MaterialButton duBtnPlayStore;

    /**
     * Argument order must match the call in bind; the two MaterialButtons could be swapped without
     * a compile error.
     */
    private DialogUpdateBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView dvTxvMessage, @NonNull MaterialButton duBtnClose, @NonNull MaterialButton duBtnPlayStore) {
        this.rootView = rootView;
        this.dvTxvMessage = dvTxvMessage;
        this.duBtnClose = duBtnClose;
        this.duBtnPlayStore = duBtnPlayStore;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dv_txvMessage;
            MaterialTextView dvTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dvTxvMessage == null) {
                break missingId;
            }
            id = R.id.du_btnClose;
            MaterialButton duBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (duBtnClose == null) {
                break missingId;
            }
            // This is the last of the three lookups, so it runs only after both earlier ids were
            // found.
            id = R.id.du_btnPlayStore;
            MaterialButton duBtnPlayStore = ViewBindings.findChildViewById(rootView, id);
            if (duBtnPlayStore == null) {
                break missingId;
            }
            return new DialogUpdateBinding((MaterialCardView) rootView, dvTxvMessage, duBtnClose, duBtnPlayStore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree missing du_btnClose breaks at the second lookup, and the message names
        // du_btnClose even if du_btnPlayStore is missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
