/*
 * Holds typed references to the fifteen child views of the inflated dialog_offer_detail layout,
 * plus its LinearLayout root, so callers read them as fields instead of searching the tree. Either
 * inflate overload builds the view tree and hands it to bind, or a caller with an existing tree
 * calls bind directly. bind is the only caller of the private constructor. It checks every
 * required id in a fixed order and either returns a fully populated instance or throws, so no
 * field of a constructed binding is null. Every field is final, so an instance never changes after
 * construction.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_offer_detail. */
public final class DialogOfferDetailBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; it is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView dodTxvDistance;

    @NonNull
    public final MaterialTextView dodTxvDate;

    @NonNull
    public final AppCompatImageView dodIvPhoto;

    @NonNull
    public final MaterialTextView dodTxvName;

    @NonNull
    public final MaterialTextView dodTxvCompany;

    @NonNull
    public final MaterialTextView dodTxvOrigin;

    @NonNull
    public final MaterialTextView dodTxvOriginSecondary;

    @NonNull
    public final MaterialTextView dodTxvOriginReference;

    /**
     * A LinearLayout bound on its own, separate from the destination text views listed after it,
     * so a caller can act on that container as a whole.
     */
    @NonNull
    public final LinearLayout dodViewDestination;

    @NonNull
    public final MaterialTextView dodTxvDestination;

    @NonNull
    public final MaterialTextView dodTxvDestinationSecondary;

    @NonNull
    public final MaterialTextView dodTxvDestinationReference;

    @NonNull
    public final AppCompatImageView dodIvPayment;

    @NonNull
    public final MaterialTextView dodTxvPayment;

    @NonNull
    public final MaterialTextView dodTxvType;

    private DialogOfferDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dodTxvDistance, @NonNull MaterialTextView dodTxvDate, @NonNull AppCompatImageView dodIvPhoto, @NonNull MaterialTextView dodTxvName, @NonNull MaterialTextView dodTxvCompany, @NonNull MaterialTextView dodTxvOrigin, @NonNull MaterialTextView dodTxvOriginSecondary, @NonNull MaterialTextView dodTxvOriginReference, @NonNull LinearLayout dodViewDestination, @NonNull MaterialTextView dodTxvDestination, @NonNull MaterialTextView dodTxvDestinationSecondary, @NonNull MaterialTextView dodTxvDestinationReference, @NonNull AppCompatImageView dodIvPayment, @NonNull MaterialTextView dodTxvPayment, @NonNull MaterialTextView dodTxvType) {
        this.rootView = rootView;
        this.dodTxvDistance = dodTxvDistance;
        this.dodTxvDate = dodTxvDate;
        this.dodIvPhoto = dodIvPhoto;
        this.dodTxvName = dodTxvName;
        this.dodTxvCompany = dodTxvCompany;
        this.dodTxvOrigin = dodTxvOrigin;
        this.dodTxvOriginSecondary = dodTxvOriginSecondary;
        this.dodTxvOriginReference = dodTxvOriginReference;
        this.dodViewDestination = dodViewDestination;
        this.dodTxvDestination = dodTxvDestination;
        this.dodTxvDestinationSecondary = dodTxvDestinationSecondary;
        this.dodTxvDestinationReference = dodTxvDestinationReference;
        this.dodIvPayment = dodIvPayment;
        this.dodTxvPayment = dodTxvPayment;
        this.dodTxvType = dodTxvType;
    }

    /**
     * Fulfils ViewBinding by returning the exact view bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the new tree is attached to nothing and the caller decides where it
     * goes.
     */
    @NonNull
    public static DialogOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and then attaches by hand. A non-null parent only supplies layout
     * params unless attachToParent is true. When attachToParent is true, parent must be non-null
     * because addView is called on it directly.
     */
    @NonNull
    public static DialogOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_offer_detail, parent, false);
        // Adding the view here, instead of letting inflate attach it, keeps root as the layout's
        // own root rather than the parent, which is what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child id in declaration order inside the labeled block. The first null lookup
     * breaks out while id still holds that id, and the code after the block turns it into the
     * exception message. For example, if dod_txvDistance and dod_txvDate are found but dod_ivPhoto
     * is absent, id equals R.id.dod_ivPhoto at the break, and the message ends with that
     * resource's name.
     */
    @NonNull
    public static DialogOfferDetailBinding bind(@NonNull View rootView) {
        // Declared outside the block so the value it last held survives the break and identifies
        // the absent view.
        int id;
        missingId: {
            id = R.id.dod_txvDistance;
            // findChildViewById searches the root's descendants, not the root itself. It returns
            // null when the id is absent or the root is not a ViewGroup; either case takes the
            // break.
            MaterialTextView dodTxvDistance = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvDistance == null) {
                break missingId;
            }
            id = R.id.dod_txvDate;
            MaterialTextView dodTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvDate == null) {
                break missingId;
            }
            id = R.id.dod_ivPhoto;
            AppCompatImageView dodIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (dodIvPhoto == null) {
                break missingId;
            }
            id = R.id.dod_txvName;
            MaterialTextView dodTxvName = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvName == null) {
                break missingId;
            }
            id = R.id.dod_txvCompany;
            MaterialTextView dodTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvCompany == null) {
                break missingId;
            }
            id = R.id.dod_txvOrigin;
            MaterialTextView dodTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvOrigin == null) {
                break missingId;
            }
            id = R.id.dod_txvOriginSecondary;
            MaterialTextView dodTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.dod_txvOriginReference;
            MaterialTextView dodTxvOriginReference = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvOriginReference == null) {
                break missingId;
            }
            id = R.id.dod_viewDestination;
            // The generic lookup casts to the declared type, so a view of another type under this
            // id throws ClassCastException instead of reaching the missing-id message.
            LinearLayout dodViewDestination = ViewBindings.findChildViewById(rootView, id);
            if (dodViewDestination == null) {
                break missingId;
            }
            id = R.id.dod_txvDestination;
            MaterialTextView dodTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvDestination == null) {
                break missingId;
            }
            id = R.id.dod_txvDestinationSecondary;
            MaterialTextView dodTxvDestinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvDestinationSecondary == null) {
                break missingId;
            }
            id = R.id.dod_txvDestinationReference;
            MaterialTextView dodTxvDestinationReference = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvDestinationReference == null) {
                break missingId;
            }
            id = R.id.dod_ivPayment;
            AppCompatImageView dodIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (dodIvPayment == null) {
                break missingId;
            }
            id = R.id.dod_txvPayment;
            MaterialTextView dodTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvPayment == null) {
                break missingId;
            }
            id = R.id.dod_txvType;
            MaterialTextView dodTxvType = ViewBindings.findChildViewById(rootView, id);
            if (dodTxvType == null) {
                break missingId;
            }
            // The root is never looked up by id, but this cast requires it to be a LinearLayout.
            // The cast runs only after all fifteen children are found.
            return new DialogOfferDetailBinding((LinearLayout) rootView, dodTxvDistance, dodTxvDate, dodIvPhoto, dodTxvName, dodTxvCompany, dodTxvOrigin, dodTxvOriginSecondary, dodTxvOriginReference, dodViewDestination, dodTxvDestination, dodTxvDestinationSecondary, dodTxvDestinationReference, dodIvPayment, dodTxvPayment, dodTxvType);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its
        // package:type/entry string, for example ending in id/dod_txvType when the last lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning a partly filled binding, is what lets every field
        // be declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
