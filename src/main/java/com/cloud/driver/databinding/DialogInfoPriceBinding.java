/*
 * Binds the dialog_info_price layout to sixteen typed references under a LinearLayout root: for
 * each of base, toll, parking, extra, standby, detour, discount and other there is a LinearLayout
 * container and a MaterialTextView. bind resolves the IDs pair by pair, container first, and
 * builds the object only when all sixteen are found. The first miss throws a NullPointerException
 * naming that ID. Both inflate methods just create the tree and pass it to bind.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_info_price. */
public final class DialogInfoPriceBinding implements ViewBinding {
    /**
     * bind casts the view it gets to LinearLayout, so a layout whose top view is another class
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * difViewBase takes its dif prefix from its ID dif_viewBase, while every other field and ID
     * here uses dip, so look it up under dif_ when changing the layout.
     */
    @NonNull
    public final LinearLayout difViewBase;

    /**
     * Each text field follows the container of the same item, but the binding keeps no link
     * between them; showing or hiding either is left to the caller.
     */
    @NonNull
    public final MaterialTextView dipTxvBase;

    @NonNull
    public final LinearLayout dipViewToll;

    @NonNull
    public final MaterialTextView dipTxvToll;

    @NonNull
    public final LinearLayout dipViewParking;

    @NonNull
    public final MaterialTextView dipTxvParking;

    @NonNull
    public final LinearLayout dipViewExtra;

    @NonNull
    public final MaterialTextView dipTxvExtra;

    @NonNull
    public final LinearLayout dipViewStandby;

    @NonNull
    public final MaterialTextView dipTxvStandby;

    @NonNull
    public final LinearLayout dipViewDetour;

    @NonNull
    public final MaterialTextView dipTxvDetour;

    @NonNull
    public final LinearLayout dipViewDiscount;

    @NonNull
    public final MaterialTextView dipTxvDiscount;

    @NonNull
    public final LinearLayout dipViewOther;

    @NonNull
    public final MaterialTextView dipTxvOther;

    /**
     * Private; only bind calls it, after checking each of the sixteen views for null, and it
     * stores them without further checks.
     */
    private DialogInfoPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout difViewBase, @NonNull MaterialTextView dipTxvBase, @NonNull LinearLayout dipViewToll, @NonNull MaterialTextView dipTxvToll, @NonNull LinearLayout dipViewParking, @NonNull MaterialTextView dipTxvParking, @NonNull LinearLayout dipViewExtra, @NonNull MaterialTextView dipTxvExtra, @NonNull LinearLayout dipViewStandby, @NonNull MaterialTextView dipTxvStandby, @NonNull LinearLayout dipViewDetour, @NonNull MaterialTextView dipTxvDetour, @NonNull LinearLayout dipViewDiscount, @NonNull MaterialTextView dipTxvDiscount, @NonNull LinearLayout dipViewOther, @NonNull MaterialTextView dipTxvOther) {
        this.rootView = rootView;
        this.difViewBase = difViewBase;
        this.dipTxvBase = dipTxvBase;
        this.dipViewToll = dipViewToll;
        this.dipTxvToll = dipTxvToll;
        this.dipViewParking = dipViewParking;
        this.dipTxvParking = dipTxvParking;
        this.dipViewExtra = dipViewExtra;
        this.dipTxvExtra = dipTxvExtra;
        this.dipViewStandby = dipViewStandby;
        this.dipTxvStandby = dipTxvStandby;
        this.dipViewDetour = dipViewDetour;
        this.dipTxvDetour = dipTxvDetour;
        this.dipViewDiscount = dipViewDiscount;
        this.dipTxvDiscount = dipTxvDiscount;
        this.dipViewOther = dipViewOther;
        this.dipTxvOther = dipTxvOther;
    }

    /**
     * Returns the LinearLayout that bind received, the view a caller adds to a window or parent to
     * display the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInfoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's root, the view bind casts,
        // rather than parent; parent still provides layout params when present.
        View root = inflater.inflate(R.layout.dialog_info_price, parent, false);
        // With attachToParent true, parent must be non-null, or the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoPriceBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a check fails it still holds the ID that was
        // searched.
        int id;
        // A failed check breaks out of this block to the throw below; success returns from inside,
        // so the throw runs only after a miss.
        missingId: {
            // Order decides what is reported: if dif_viewBase and dip_txvBase exist but
            // dip_viewToll does not, id is R.id.dip_viewToll and the thirteen IDs after it are
            // never checked.
            id = R.id.dif_viewBase;
            LinearLayout difViewBase = ViewBindings.findChildViewById(rootView, id);
            if (difViewBase == null) {
                break missingId;
            }
            id = R.id.dip_txvBase;
            MaterialTextView dipTxvBase = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvBase == null) {
                break missingId;
            }
            id = R.id.dip_viewToll;
            LinearLayout dipViewToll = ViewBindings.findChildViewById(rootView, id);
            if (dipViewToll == null) {
                break missingId;
            }
            id = R.id.dip_txvToll;
            MaterialTextView dipTxvToll = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvToll == null) {
                break missingId;
            }
            id = R.id.dip_viewParking;
            LinearLayout dipViewParking = ViewBindings.findChildViewById(rootView, id);
            if (dipViewParking == null) {
                break missingId;
            }
            id = R.id.dip_txvParking;
            MaterialTextView dipTxvParking = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvParking == null) {
                break missingId;
            }
            id = R.id.dip_viewExtra;
            LinearLayout dipViewExtra = ViewBindings.findChildViewById(rootView, id);
            if (dipViewExtra == null) {
                break missingId;
            }
            id = R.id.dip_txvExtra;
            MaterialTextView dipTxvExtra = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvExtra == null) {
                break missingId;
            }
            id = R.id.dip_viewStandby;
            LinearLayout dipViewStandby = ViewBindings.findChildViewById(rootView, id);
            if (dipViewStandby == null) {
                break missingId;
            }
            id = R.id.dip_txvStandby;
            MaterialTextView dipTxvStandby = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvStandby == null) {
                break missingId;
            }
            id = R.id.dip_viewDetour;
            LinearLayout dipViewDetour = ViewBindings.findChildViewById(rootView, id);
            if (dipViewDetour == null) {
                break missingId;
            }
            id = R.id.dip_txvDetour;
            MaterialTextView dipTxvDetour = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvDetour == null) {
                break missingId;
            }
            id = R.id.dip_viewDiscount;
            LinearLayout dipViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (dipViewDiscount == null) {
                break missingId;
            }
            id = R.id.dip_txvDiscount;
            MaterialTextView dipTxvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvDiscount == null) {
                break missingId;
            }
            id = R.id.dip_viewOther;
            LinearLayout dipViewOther = ViewBindings.findChildViewById(rootView, id);
            if (dipViewOther == null) {
                break missingId;
            }
            // Sixteenth and last lookup; passing it means the return below receives only non-null
            // views.
            id = R.id.dip_txvOther;
            MaterialTextView dipTxvOther = ViewBindings.findChildViewById(rootView, id);
            if (dipTxvOther == null) {
                break missingId;
            }
            // Argument order must follow the constructor; since containers and text views
            // alternate by type, swapping two of the same type would compile and cross the fields.
            return new DialogInfoPriceBinding((LinearLayout) rootView, difViewBase, dipTxvBase, dipViewToll, dipTxvToll, dipViewParking, dipTxvParking, dipViewExtra, dipTxvExtra, dipViewStandby, dipTxvStandby, dipViewDetour, dipTxvDetour, dipViewDiscount, dipTxvDiscount, dipViewOther, dipTxvOther);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind needs no throws clause, and a layout missing any of the sixteen views
        // fails immediately at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
