/*
 * Gives typed references to a layout whose root is a LinearLayout holding eleven required
 * children: two text views and nine MaterialButtons. Either inflate method inflates the layout and
 * hands the root to bind. bind looks up each child by ID in order and stops at the first missing
 * one with a NullPointerException naming it. Otherwise it calls the private constructor, which
 * only stores the references.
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

/** View binding of layout activity_main_menu. */
public final class ActivityMainMenuBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout only after all eleven lookups pass, so another root
     * class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView ammTxvCentral;

    @NonNull
    public final MaterialButton ammBtnMenuOngoing;

    @NonNull
    public final MaterialButton ammBtnMenuHistory;

    @NonNull
    public final MaterialButton ammBtnMenuEarning;

    @NonNull
    public final MaterialButton ammBtnMenuMessage;

    @NonNull
    public final MaterialButton ammBtnMenuZone;

    @NonNull
    public final MaterialButton ammBtnMenuFee;

    @NonNull
    public final MaterialButton ammBtnMenuConfiguration;

    /**
     * Bound from amm_btnMenuUpdate, not from an ID matching the field name, so a missing-view
     * error for this button names amm_btnMenuUpdate.
     */
    @NonNull
    public final MaterialButton btnForceApp;

    @NonNull
    public final MaterialButton ammBtnMenuLogout;

    @NonNull
    public final MaterialTextView ammTxvMenuVersion;

    /**
     * Only bind calls this, and only after every argument has been checked against null.
     */
    private ActivityMainMenuBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView ammTxvCentral, @NonNull MaterialButton ammBtnMenuOngoing, @NonNull MaterialButton ammBtnMenuHistory, @NonNull MaterialButton ammBtnMenuEarning, @NonNull MaterialButton ammBtnMenuMessage, @NonNull MaterialButton ammBtnMenuZone, @NonNull MaterialButton ammBtnMenuFee, @NonNull MaterialButton ammBtnMenuConfiguration, @NonNull MaterialButton btnForceApp, @NonNull MaterialButton ammBtnMenuLogout, @NonNull MaterialTextView ammTxvMenuVersion) {
        this.rootView = rootView;
        this.ammTxvCentral = ammTxvCentral;
        this.ammBtnMenuOngoing = ammBtnMenuOngoing;
        this.ammBtnMenuHistory = ammBtnMenuHistory;
        this.ammBtnMenuEarning = ammBtnMenuEarning;
        this.ammBtnMenuMessage = ammBtnMenuMessage;
        this.ammBtnMenuZone = ammBtnMenuZone;
        this.ammBtnMenuFee = ammBtnMenuFee;
        this.ammBtnMenuConfiguration = ammBtnMenuConfiguration;
        this.btnForceApp = btnForceApp;
        this.ammBtnMenuLogout = ammBtnMenuLogout;
        this.ammTxvMenuVersion = ammTxvMenuVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object bind was given, so attaching it elsewhere moves this
        // binding's tree.
        return rootView;
    }

    @NonNull
    public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves parent-dependent layout attributes of the root unapplied
        // until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; with true LayoutInflater
        // would return the parent.
        View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMenuBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup last tried; e.g. if amm_btnMenuUpdate is absent, the break
        // leaves id at that ID, and amm_btnMenuLogout and amm_txvMenuVersion are never searched.
        int id;
        missingId: {
            id = R.id.amm_txvCentral;
            MaterialTextView ammTxvCentral = ViewBindings.findChildViewById(rootView, id);
            if (ammTxvCentral == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuOngoing;
            MaterialButton ammBtnMenuOngoing = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuOngoing == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuHistory;
            MaterialButton ammBtnMenuHistory = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuHistory == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuEarning;
            MaterialButton ammBtnMenuEarning = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuEarning == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuMessage;
            MaterialButton ammBtnMenuMessage = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuMessage == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuZone;
            MaterialButton ammBtnMenuZone = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuZone == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuFee;
            MaterialButton ammBtnMenuFee = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuFee == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuConfiguration;
            MaterialButton ammBtnMenuConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuConfiguration == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuUpdate;
            MaterialButton btnForceApp = ViewBindings.findChildViewById(rootView, id);
            if (btnForceApp == null) {
                break missingId;
            }
            id = R.id.amm_btnMenuLogout;
            MaterialButton ammBtnMenuLogout = ViewBindings.findChildViewById(rootView, id);
            if (ammBtnMenuLogout == null) {
                break missingId;
            }
            id = R.id.amm_txvMenuVersion;
            MaterialTextView ammTxvMenuVersion = ViewBindings.findChildViewById(rootView, id);
            if (ammTxvMenuVersion == null) {
                break missingId;
            }
            // Reached only when all eleven lookups returned non-null.
            return new ActivityMainMenuBinding((LinearLayout) rootView, ammTxvCentral, ammBtnMenuOngoing, ammBtnMenuHistory, ammBtnMenuEarning, ammBtnMenuMessage, ammBtnMenuZone, ammBtnMenuFee, ammBtnMenuConfiguration, btnForceApp, ammBtnMenuLogout, ammTxvMenuVersion);
        }
        // getResourceName turns the integer ID into a name of the form package:id/entry for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
