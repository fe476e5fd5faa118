/*
 * Wraps a view tree inflated from dialog_provider in an object holding its MaterialCardView root
 * and two required children as final fields. Both inflate overloads inflate the layout and hand
 * the result to bind. bind looks up dp_txvMessage and then dp_btnClose, and builds the binding
 * only when both exist. Otherwise it throws a NullPointerException naming the id that failed.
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

/** View binding of layout dialog_provider. */
public final class DialogProviderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView dpTxvMessage;

    @NonNull
    public final MaterialButton dpBtnClose;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * both children exist.
     */
    private DialogProviderBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView dpTxvMessage, @NonNull MaterialButton dpBtnClose) {
        this.rootView = rootView;
        this.dpTxvMessage = dpTxvMessage;
        this.dpBtnClose = dpBtnClose;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than parent, which bind
        // needs. Attaching is done by addView instead, and passing true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.dialog_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProviderBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block. Since id holds the last id tried, the code
        // after the block can name the missing view.
        missingId: {
            id = R.id.dp_txvMessage;
            MaterialTextView dpTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dpTxvMessage == null) {
                break missingId;
            }
            id = R.id.dp_btnClose;
            MaterialButton dpBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dpBtnClose == null) {
                break missingId;
            }
            return new DialogProviderBinding((MaterialCardView) rootView, dpTxvMessage, dpBtnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: dp_txvMessage is found and dp_btnClose is absent, so id is R.id.dp_btnClose and
        // the message ends in the full resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
