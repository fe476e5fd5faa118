/*
 * Holds the inflated dialog_navigation layout: a MaterialCardView root with a message text and a
 * download button. bind looks up dn_txvMessage, then dn_btnDownload, and throws with the name of
 * the first id that is absent.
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

/** View binding of layout dialog_navigation. */
public final class DialogNavigationBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Found by the id dn_txvMessage; the field name does not follow the id.
     */
    @NonNull
    public final MaterialTextView txtMessage;

    @NonNull
    public final MaterialButton dnBtnDownload;

    /**
     * The constructor is private: only bind creates it, after both lookups succeed.
     */
    private DialogNavigationBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView txtMessage, @NonNull MaterialButton dnBtnDownload) {
        this.rootView = rootView;
        this.txtMessage = txtMessage;
        this.dnBtnDownload = dnBtnDownload;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, comes next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNavigationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the constructor and leaves id at the failed lookup.
        missingId: {
            id = R.id.dn_txvMessage;
            MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.dn_btnDownload;
            MaterialButton dnBtnDownload = ViewBindings.findChildViewById(rootView, id);
            if (dnBtnDownload == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogNavigationBinding((MaterialCardView) rootView, txtMessage, dnBtnDownload);
        }
        // Example: if the message is found and dn_btnDownload is absent, the message names
        // dn_btnDownload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
