/*
 * Binds a dialog_refuse_request view tree to an object exposing its MaterialCardView root and a
 * single required MaterialButton. inflate builds the tree and bind performs the one lookup. bind
 * either returns the binding or throws a NullPointerException that carries the resource name of
 * drr_btnClose.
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

/** View binding of layout dialog_refuse_request. */
public final class DialogRefuseRequestBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton drrBtnClose;

    private DialogRefuseRequestBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton drrBtnClose) {
        this.rootView = rootView;
        this.drrBtnClose = drrBtnClose;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefuseRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefuseRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the returned root
        // stays unattached for the caller to place.
        View root = inflater.inflate(R.layout.dialog_refuse_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefuseRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drr_btnClose;
            MaterialButton drrBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (drrBtnClose == null) {
                break missingId;
            }
            // bind accepts any view, so a root of the wrong type shows up at this cast as a
            // ClassCastException rather than as the NullPointerException below.
            return new DialogRefuseRequestBinding((MaterialCardView) rootView, drrBtnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
