/*
 * Holds the inflated dialog_card_error layout: a MaterialCardView root with one close button found
 * by the id dce_btnClose. bind throws with that id's name when the button is absent.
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

/** View binding of layout dialog_card_error. */
public final class DialogCardErrorBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton dceBtnClose;

    /**
     * The constructor is private: only bind builds it, after the button lookup has succeeded.
     */
    private DialogCardErrorBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton dceBtnClose) {
        this.rootView = rootView;
        this.dceBtnClose = dceBtnClose;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only sets layout params here. Attaching happens next when requested, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_card_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dce_btnClose;
            // The search covers the root's descendants. A view with this id that is not a
            // MaterialButton throws ClassCastException.
            MaterialButton dceBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dceBtnClose == null) {
                break missingId;
            }
            return new DialogCardErrorBinding((MaterialCardView) rootView, dceBtnClose);
        }
        // The numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
