/*
 * Ties the item_vehicle layout to typed fields: a MaterialCardView root and seven children, three
 * of them AppCompatImageView and two MaterialTextView. bind checks the children in declaration
 * order and stops at the first absent id, so a returned instance always has all seven set. inflate
 * adds only the inflation step and optional attachment before delegating to bind.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_vehicle. */
public final class ItemVehicleBinding implements ViewBinding {
    /**
     * The card itself; getRoot overrides ViewBinding.getRoot with the narrower MaterialCardView
     * return type.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Declared as plain View, so bind accepts any view class that carries iv_viewRectangle. The
     * typed fields below throw ClassCastException at assignment if the layout holds a different
     * class under their ids.
     */
    @NonNull
    public final View ivViewRectangle;

    @NonNull
    public final LinearLayout ivViewVehicle;

    @NonNull
    public final AppCompatImageView ivIvCarBase;

    @NonNull
    public final AppCompatImageView ivIvCar;

    @NonNull
    public final MaterialTextView ivTxvModel;

    @NonNull
    public final MaterialTextView ivTxvPlate;

    @NonNull
    public final AppCompatImageView ivIvDriver;

    /**
     * Only bind reaches this constructor, passing the arguments in lookup order.
     */
    private ItemVehicleBinding(@NonNull MaterialCardView rootView, @NonNull View ivViewRectangle, @NonNull LinearLayout ivViewVehicle, @NonNull AppCompatImageView ivIvCarBase, @NonNull AppCompatImageView ivIvCar, @NonNull MaterialTextView ivTxvModel, @NonNull MaterialTextView ivTxvPlate, @NonNull AppCompatImageView ivIvDriver) {
        this.rootView = rootView;
        this.ivViewRectangle = ivViewRectangle;
        this.ivViewVehicle = ivViewVehicle;
        this.ivIvCarBase = ivIvCarBase;
        this.ivIvCar = ivIvCar;
        this.ivTxvModel = ivTxvModel;
        this.ivTxvPlate = ivTxvPlate;
        this.ivIvDriver = ivIvDriver;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes inflate return the card root itself; attachToParent true then calls
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven steps writes id first, so the error path below always reports the id
        // of the lookup that broke out.
        missingId: {
            id = R.id.iv_viewRectangle;
            View ivViewRectangle = ViewBindings.findChildViewById(rootView, id);
            if (ivViewRectangle == null) {
                break missingId;
            }
            id = R.id.iv_viewVehicle;
            LinearLayout ivViewVehicle = ViewBindings.findChildViewById(rootView, id);
            if (ivViewVehicle == null) {
                break missingId;
            }
            id = R.id.iv_ivCarBase;
            AppCompatImageView ivIvCarBase = ViewBindings.findChildViewById(rootView, id);
            if (ivIvCarBase == null) {
                break missingId;
            }
            id = R.id.iv_ivCar;
            AppCompatImageView ivIvCar = ViewBindings.findChildViewById(rootView, id);
            if (ivIvCar == null) {
                break missingId;
            }
            id = R.id.iv_txvModel;
            MaterialTextView ivTxvModel = ViewBindings.findChildViewById(rootView, id);
            if (ivTxvModel == null) {
                break missingId;
            }
            id = R.id.iv_txvPlate;
            MaterialTextView ivTxvPlate = ViewBindings.findChildViewById(rootView, id);
            if (ivTxvPlate == null) {
                break missingId;
            }
            // Example: if only iv_ivDriver is absent, six lookups succeed, id ends at iv_ivDriver
            // and the exception names it. None of the views already found is kept.
            id = R.id.iv_ivDriver;
            AppCompatImageView ivIvDriver = ViewBindings.findChildViewById(rootView, id);
            if (ivIvDriver == null) {
                break missingId;
            }
            // The cast needs rootView to be a MaterialCardView; otherwise ClassCastException is
            // thrown rather than the missing-view error.
            return new ItemVehicleBinding((MaterialCardView) rootView, ivViewRectangle, ivViewVehicle, ivIvCarBase, ivIvCar, ivTxvModel, ivTxvPlate, ivIvDriver);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
