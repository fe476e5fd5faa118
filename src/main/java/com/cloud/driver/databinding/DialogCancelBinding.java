/*
 * Holds the inflated dialog_cancel layout: a LinearLayout root with a message text and an accept
 * button. bind looks up the message first, by the id dv_txvMessage, then the button. It throws
 * with the name of the first id it cannot find.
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

/**
 * View binding of layout dialog_cancel.
 * The message keeps the name message and the constructor stays public: DialogCancel builds this binding itself.
 */
public final class DialogCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton dcBtnAccept;

    @NonNull
    public final MaterialTextView message;

    /**
     * Unlike bind, this public constructor does no lookup and no null check of its own, so callers
     * must pass views they already hold.
     */
    public DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dcBtnAccept, @NonNull MaterialTextView message) {
        this.rootView = rootView;
        this.dcBtnAccept = dcBtnAccept;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The message is looked up before the button, so when both are absent the error names
            // dv_txvMessage.
            id = R.id.dv_txvMessage;
            MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.dc_btnAccept;
            MaterialButton dcBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (dcBtnAccept == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's order, button before message, which
            // differs from the lookup order.
            return new DialogCancelBinding((LinearLayout) rootView, dcBtnAccept, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
