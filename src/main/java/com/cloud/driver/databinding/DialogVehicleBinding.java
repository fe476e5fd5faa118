/*
 * Binds a dialog_vehicle view tree, keeping its MaterialCardView root, one MaterialTextView and
 * one MaterialButton as final fields. inflate inflates and optionally attaches the root before
 * handing it to bind. bind looks up dv_txvMessage and then dv_btnVehicle and throws a
 * NullPointerException naming whichever is missing first.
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

/** View binding of layout dialog_vehicle. */
public final class DialogVehicleBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView dvTxvMessage;

    @NonNull
    public final MaterialButton dvBtnVehicle;

    private DialogVehicleBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView dvTxvMessage, @NonNull MaterialButton dvBtnVehicle) {
        this.rootView = rootView;
        this.dvTxvMessage = dvTxvMessage;
        this.dvBtnVehicle = dvBtnVehicle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root itself, which is what bind must receive;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the same id as the first lookup in DialogUpdateBinding, so both classes need
            // a MaterialTextView under R.id.dv_txvMessage.
            id = R.id.dv_txvMessage;
            MaterialTextView dvTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dvTxvMessage == null) {
                break missingId;
            }
            id = R.id.dv_btnVehicle;
            MaterialButton dvBtnVehicle = ViewBindings.findChildViewById(rootView, id);
            if (dvBtnVehicle == null) {
                break missingId;
            }
            // Only reached after both lookups returned views; the cast then requires a
            // MaterialCardView root.
            return new DialogVehicleBinding((MaterialCardView) rootView, dvTxvMessage, dvBtnVehicle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with dv_txvMessage but no dv_btnVehicle gives a message naming
        // dv_btnVehicle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
