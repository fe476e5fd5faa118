/*
 * Holds the MaterialCardView root of a dialog_standby view tree along with an AppCompatEditText
 * and two MaterialButtons. inflate produces the tree, and bind finds ds_edtAmount, ds_btnClose and
 * ds_btnSave in that order. The private constructor stores them only after all three were found.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout dialog_standby. */
public final class DialogStandbyBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This class never reads or checks the text in this field; it only keeps the reference.
     */
    @NonNull
    public final AppCompatEditText dsEdtAmount;

    @NonNull
    public final MaterialButton dsBtnClose;

    @NonNull
    public final MaterialButton dsBtnSave;

    private DialogStandbyBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatEditText dsEdtAmount, @NonNull MaterialButton dsBtnClose, @NonNull MaterialButton dsBtnSave) {
        this.rootView = rootView;
        this.dsEdtAmount = dsEdtAmount;
        this.dsBtnClose = dsBtnClose;
        this.dsBtnSave = dsBtnSave;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStandbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStandbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_standby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStandbyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A view found under this id but of another type throws ClassCastException at this
            // assignment, not the NullPointerException below.
            id = R.id.ds_edtAmount;
            AppCompatEditText dsEdtAmount = ViewBindings.findChildViewById(rootView, id);
            if (dsEdtAmount == null) {
                break missingId;
            }
            id = R.id.ds_btnClose;
            MaterialButton dsBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dsBtnClose == null) {
                break missingId;
            }
            id = R.id.ds_btnSave;
            MaterialButton dsBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (dsBtnSave == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView makes this cast throw ClassCastException after
            // all three lookups have already succeeded.
            return new DialogStandbyBinding((MaterialCardView) rootView, dsEdtAmount, dsBtnClose, dsBtnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If only ds_btnSave is missing, the first two lookups succeed and the message names
        // ds_btnSave.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
