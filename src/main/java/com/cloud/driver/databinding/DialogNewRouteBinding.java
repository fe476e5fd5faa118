/*
 * Holds the inflated dialog_new_route layout: a MaterialCardView root with a cancel button and an
 * accept button. bind looks up dcr_btnCancel, then dcr_btnAccept, and throws with the name of the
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

/** View binding of layout dialog_new_route. */
public final class DialogNewRouteBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The field names and id prefixes match DialogCloseRouteBinding; both bindings read the same
     * two ids, each from its own layout.
     */
    @NonNull
    public final MaterialButton dcrBtnCancel;

    @NonNull
    public final MaterialButton dcrBtnAccept;

    /**
     * The constructor is private: instances come only from bind, after both buttons have been
     * found.
     */
    private DialogNewRouteBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton dcrBtnCancel, @NonNull MaterialButton dcrBtnAccept) {
        this.rootView = rootView;
        this.dcrBtnCancel = dcrBtnCancel;
        this.dcrBtnAccept = dcrBtnAccept;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_new_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewRouteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dcr_btnCancel;
            // The search covers the root's descendants. A match that is not a MaterialButton
            // throws ClassCastException.
            MaterialButton dcrBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (dcrBtnCancel == null) {
                break missingId;
            }
            id = R.id.dcr_btnAccept;
            MaterialButton dcrBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (dcrBtnAccept == null) {
                break missingId;
            }
            return new DialogNewRouteBinding((MaterialCardView) rootView, dcrBtnCancel, dcrBtnAccept);
        }
        // Example: if the cancel button is found and dcr_btnAccept is absent, id is
        // R.id.dcr_btnAccept and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
