/*
 * Binds dialog_vehicle_detail and exposes ten child views. bind looks up the dvd_ ids under local
 * names that mirror them, and the private constructor stores those views in fields with different
 * names, such as ivLayerOne, tvLicensePlate and containerDriver. Only dvdBtnAssign keeps its
 * id-based name. As in the other bindings, inflate produces the tree and delegates to bind, which
 * returns a complete instance or throws for the first id it cannot find.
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

/** View binding of layout dialog_vehicle_detail. */
public final class DialogVehicleDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view found under dvd_ivCarBase.
     */
    @NonNull
    public final AppCompatImageView ivLayerOne;

    /**
     * Holds the view found under dvd_ivCar.
     */
    @NonNull
    public final AppCompatImageView ivLayerTwo;

    @NonNull
    public final MaterialTextView tvType;

    @NonNull
    public final MaterialTextView tvModel;

    /**
     * Holds the view found under dvd_txvPlate.
     */
    @NonNull
    public final MaterialTextView tvLicensePlate;

    /**
     * Holds the view found under dvd_txvCode.
     */
    @NonNull
    public final MaterialTextView tvCode;

    /**
     * Holds the LinearLayout found under dvd_viewDriver.
     */
    @NonNull
    public final LinearLayout containerDriver;

    /**
     * Holds the views found under dvd_ivPhoto and, below, dvd_txvName.
     */
    @NonNull
    public final AppCompatImageView ivDriverPhoto;

    @NonNull
    public final MaterialTextView tvDriverName;

    @NonNull
    public final MaterialButton dvdBtnAssign;

    /**
     * Parameter names follow the ids and field names do not. The link between them is purely
     * positional, so bind must pass its arguments in exactly this order. Swapping two arguments of
     * the same type, such as dvdIvCarBase and dvdIvCar, would still compile but would store the
     * wrong views.
     */
    private DialogVehicleDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView dvdIvCarBase, @NonNull AppCompatImageView dvdIvCar, @NonNull MaterialTextView dvdTxvType, @NonNull MaterialTextView dvdTxvModel, @NonNull MaterialTextView dvdTxvPlate, @NonNull MaterialTextView dvdTxvCode, @NonNull LinearLayout dvdViewDriver, @NonNull AppCompatImageView dvdIvPhoto, @NonNull MaterialTextView dvdTxvName, @NonNull MaterialButton dvdBtnAssign) {
        this.rootView = rootView;
        this.ivLayerOne = dvdIvCarBase;
        this.ivLayerTwo = dvdIvCar;
        this.tvType = dvdTxvType;
        this.tvModel = dvdTxvModel;
        this.tvLicensePlate = dvdTxvPlate;
        this.tvCode = dvdTxvCode;
        this.containerDriver = dvdViewDriver;
        this.ivDriverPhoto = dvdIvPhoto;
        this.tvDriverName = dvdTxvName;
        this.dvdBtnAssign = dvdBtnAssign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller attaches the returned root.
     */
    @NonNull
    public static DialogVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view manually, so bind receives the layout root. With
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static DialogVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vehicle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten lookups run in field order. For example, if only dvd_btnAssign, the last id checked, is
     * absent, the nine earlier lookups all succeed and the message names dvd_btnAssign.
     */
    @NonNull
    public static DialogVehicleDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dvd_ivCarBase;
            // Searches the root's descendants. A view of another type under this id throws
            // ClassCastException from the generic cast.
            AppCompatImageView dvdIvCarBase = ViewBindings.findChildViewById(rootView, id);
            if (dvdIvCarBase == null) {
                break missingId;
            }
            id = R.id.dvd_ivCar;
            AppCompatImageView dvdIvCar = ViewBindings.findChildViewById(rootView, id);
            if (dvdIvCar == null) {
                break missingId;
            }
            id = R.id.dvd_txvType;
            MaterialTextView dvdTxvType = ViewBindings.findChildViewById(rootView, id);
            if (dvdTxvType == null) {
                break missingId;
            }
            id = R.id.dvd_txvModel;
            MaterialTextView dvdTxvModel = ViewBindings.findChildViewById(rootView, id);
            if (dvdTxvModel == null) {
                break missingId;
            }
            id = R.id.dvd_txvPlate;
            MaterialTextView dvdTxvPlate = ViewBindings.findChildViewById(rootView, id);
            if (dvdTxvPlate == null) {
                break missingId;
            }
            id = R.id.dvd_txvCode;
            MaterialTextView dvdTxvCode = ViewBindings.findChildViewById(rootView, id);
            if (dvdTxvCode == null) {
                break missingId;
            }
            id = R.id.dvd_viewDriver;
            LinearLayout dvdViewDriver = ViewBindings.findChildViewById(rootView, id);
            if (dvdViewDriver == null) {
                break missingId;
            }
            id = R.id.dvd_ivPhoto;
            AppCompatImageView dvdIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (dvdIvPhoto == null) {
                break missingId;
            }
            id = R.id.dvd_txvName;
            MaterialTextView dvdTxvName = ViewBindings.findChildViewById(rootView, id);
            if (dvdTxvName == null) {
                break missingId;
            }
            id = R.id.dvd_btnAssign;
            MaterialButton dvdBtnAssign = ViewBindings.findChildViewById(rootView, id);
            if (dvdBtnAssign == null) {
                break missingId;
            }
            // The root must be a LinearLayout; it is cast only after every child is found.
            return new DialogVehicleDetailBinding((LinearLayout) rootView, dvdIvCarBase, dvdIvCar, dvdTxvType, dvdTxvModel, dvdTxvPlate, dvdTxvCode, dvdViewDriver, dvdIvPhoto, dvdTxvName, dvdBtnAssign);
        }
        // Runs only after a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
