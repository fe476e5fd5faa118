/*
 * Holds the inflated dialog_error layout: a LinearLayout root with a message text and an accept
 * button. bind looks up de_txvMessage, then de_btnAccept, and throws with the name of the first id
 * that is absent.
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

/** View binding of layout dialog_error. */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView deTxvMessage;

    @NonNull
    public final MaterialButton deBtnAccept;

    /**
     * The constructor is private: instances come only from bind, after both views have been found.
     */
    private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView deTxvMessage, @NonNull MaterialButton deBtnAccept) {
        this.rootView = rootView;
        this.deTxvMessage = deTxvMessage;
        this.deBtnAccept = deBtnAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. With attachToParent true it is added to parent next, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and leaves id at the lookup that returned null.
        missingId: {
            id = R.id.de_txvMessage;
            // The search covers the root's descendants. A match that is not a MaterialTextView
            // throws ClassCastException.
            MaterialTextView deTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (deTxvMessage == null) {
                break missingId;
            }
            id = R.id.de_btnAccept;
            MaterialButton deBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (deBtnAccept == null) {
                break missingId;
            }
            return new DialogErrorBinding((LinearLayout) rootView, deTxvMessage, deBtnAccept);
        }
        // Example: if the message is found and de_btnAccept is absent, id is R.id.de_btnAccept and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
