/*
 * Holds the inflated dialog_logout layout: a LinearLayout root with a cancel button and an accept
 * button. bind looks up dl_btnCancel, then dl_btnAccept, and throws with the name of the first id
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

/** View binding of layout dialog_logout. */
public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton dlBtnCancel;

    @NonNull
    public final MaterialButton dlBtnAccept;

    /**
     * The constructor is private: instances come only from bind, after both buttons have been
     * found.
     */
    private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dlBtnCancel, @NonNull MaterialButton dlBtnAccept) {
        this.rootView = rootView;
        this.dlBtnCancel = dlBtnCancel;
        this.dlBtnAccept = dlBtnAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, comes next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and leaves id at the lookup that failed.
        missingId: {
            id = R.id.dl_btnCancel;
            // A view with this id that is not a MaterialButton throws ClassCastException on
            // assignment.
            MaterialButton dlBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (dlBtnCancel == null) {
                break missingId;
            }
            id = R.id.dl_btnAccept;
            MaterialButton dlBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (dlBtnAccept == null) {
                break missingId;
            }
            return new DialogLogoutBinding((LinearLayout) rootView, dlBtnCancel, dlBtnAccept);
        }
        // Example: if dl_btnCancel is absent, the message names it and dl_btnAccept is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
