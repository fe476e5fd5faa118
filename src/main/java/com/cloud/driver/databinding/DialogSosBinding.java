/*
 * Collects six required children of a dialog_sos view tree under its LinearLayout root: two
 * AppCompatImageViews, three MaterialTextViews and a MaterialButton. inflate builds the tree, and
 * bind resolves the ids in declaration order from ds_ivCarBase to ds_btnCall, stopping at the
 * first one not found. The private constructor runs only when all six lookups succeed, so every
 * public field of a returned binding refers to a view found below the root.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_sos. */
public final class DialogSosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView dsIvCarBase;

    @NonNull
    public final AppCompatImageView dsIvCar;

    @NonNull
    public final MaterialTextView dsTxvType;

    @NonNull
    public final MaterialTextView dsTxvModel;

    @NonNull
    public final MaterialTextView dsTxvPlate;

    @NonNull
    public final MaterialButton dsBtnCall;

    /**
     * Parameters follow the same order as the lookups in bind. Three of them are
     * MaterialTextViews, so swapping two of those in the call would compile and silently wire the
     * wrong views.
     */
    private DialogSosBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView dsIvCarBase, @NonNull AppCompatImageView dsIvCar, @NonNull MaterialTextView dsTxvType, @NonNull MaterialTextView dsTxvModel, @NonNull MaterialTextView dsTxvPlate, @NonNull MaterialButton dsBtnCall) {
        this.rootView = rootView;
        this.dsIvCarBase = dsIvCarBase;
        this.dsIvCar = dsIvCar;
        this.dsTxvType = dsTxvType;
        this.dsTxvModel = dsTxvModel;
        this.dsTxvPlate = dsTxvPlate;
        this.dsBtnCall = dsBtnCall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up parent's layout params,
        // while inflate still returns the root that bind needs.
        View root = inflater.inflate(R.layout.dialog_sos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup overwrites id before it runs, so the value at a break is the id that was
            // just not found.
            id = R.id.ds_ivCarBase;
            AppCompatImageView dsIvCarBase = ViewBindings.findChildViewById(rootView, id);
            if (dsIvCarBase == null) {
                break missingId;
            }
            id = R.id.ds_ivCar;
            AppCompatImageView dsIvCar = ViewBindings.findChildViewById(rootView, id);
            if (dsIvCar == null) {
                break missingId;
            }
            id = R.id.ds_txvType;
            MaterialTextView dsTxvType = ViewBindings.findChildViewById(rootView, id);
            if (dsTxvType == null) {
                break missingId;
            }
            id = R.id.ds_txvModel;
            MaterialTextView dsTxvModel = ViewBindings.findChildViewById(rootView, id);
            if (dsTxvModel == null) {
                break missingId;
            }
            id = R.id.ds_txvPlate;
            MaterialTextView dsTxvPlate = ViewBindings.findChildViewById(rootView, id);
            if (dsTxvPlate == null) {
                break missingId;
            }
            id = R.id.ds_btnCall;
            MaterialButton dsBtnCall = ViewBindings.findChildViewById(rootView, id);
            if (dsBtnCall == null) {
                break missingId;
            }
            return new DialogSosBinding((LinearLayout) rootView, dsIvCarBase, dsIvCar, dsTxvType, dsTxvModel, dsTxvPlate, dsBtnCall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if ds_txvModel is absent, the first three lookups succeed and the fourth
        // breaks, so the message names ds_txvModel. ds_txvPlate and ds_btnCall are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
