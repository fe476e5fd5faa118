/*
 * Binds the views of layout activity_fee, whose root is a LinearLayout with descendants including
 * origin and destination inputs, two auto-complete fields, a confirm button, a search input with a
 * progress indicator and an address list. bind finds all 13 by id in field order and throws naming
 * the first id it cannot find. inflate builds the tree and passes it to bind.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * View binding of layout activity_fee.
 * af_cvOrigin, af_cvDestination and af_cvSingle are plain views (the circle view class is not in the tree).
 */
public final class ActivityFeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * afViewFee and afViewSearch are separate LinearLayouts, each required by bind.
     */
    @NonNull
    public final LinearLayout afViewFee;

    /**
     * Typed as View, so the cast at the lookup cannot fail for this id, and callers get only View
     * methods unless they cast further.
     */
    @NonNull
    public final View afCvOrigin;

    @NonNull
    public final AppCompatEditText afEdtOrigin;

    @NonNull
    public final View afCvDestination;

    @NonNull
    public final AppCompatEditText afEdtDestination;

    /**
     * afMacService and afMacPayment share a class, so only their ids keep them apart in bind and
     * in the constructor call.
     */
    @NonNull
    public final MaterialAutoCompleteTextView afMacService;

    @NonNull
    public final MaterialAutoCompleteTextView afMacPayment;

    @NonNull
    public final MaterialButton afBtnConfirm;

    @NonNull
    public final LinearLayout afViewSearch;

    @NonNull
    public final View afCvSingle;

    @NonNull
    public final AppCompatEditText afEdtSingle;

    @NonNull
    public final CircularProgressIndicator afProgressBar;

    @NonNull
    public final RecyclerView afRvAddress;

    /**
     * Thirteen views plus the root, in the order bind passes them; several neighbours share a
     * type, so only the names keep that order straight.
     */
    private ActivityFeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout afViewFee, @NonNull View afCvOrigin, @NonNull AppCompatEditText afEdtOrigin, @NonNull View afCvDestination, @NonNull AppCompatEditText afEdtDestination, @NonNull MaterialAutoCompleteTextView afMacService, @NonNull MaterialAutoCompleteTextView afMacPayment, @NonNull MaterialButton afBtnConfirm, @NonNull LinearLayout afViewSearch, @NonNull View afCvSingle, @NonNull AppCompatEditText afEdtSingle, @NonNull CircularProgressIndicator afProgressBar, @NonNull RecyclerView afRvAddress) {
        this.rootView = rootView;
        this.afViewFee = afViewFee;
        this.afCvOrigin = afCvOrigin;
        this.afEdtOrigin = afEdtOrigin;
        this.afCvDestination = afCvDestination;
        this.afEdtDestination = afEdtDestination;
        this.afMacService = afMacService;
        this.afMacPayment = afMacPayment;
        this.afBtnConfirm = afBtnConfirm;
        this.afViewSearch = afViewSearch;
        this.afCvSingle = afCvSingle;
        this.afEdtSingle = afEdtSingle;
        this.afProgressBar = afProgressBar;
        this.afRvAddress = afRvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only, so the inflater returns the layout's own
        // root for bind.
        View root = inflater.inflate(R.layout.activity_fee, parent, false);
        // A true flag adds the root to the parent here, and it requires the parent not to be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeeBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out of this block to the throw, and id then names that
        // lookup.
        missingId: {
            id = R.id.af_viewFee;
            LinearLayout afViewFee = ViewBindings.findChildViewById(rootView, id);
            if (afViewFee == null) {
                break missingId;
            }
            // Matched as a plain View, any view class carrying this id passes, so only a missing
            // id can stop bind here.
            id = R.id.af_cvOrigin;
            View afCvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (afCvOrigin == null) {
                break missingId;
            }
            id = R.id.af_edtOrigin;
            AppCompatEditText afEdtOrigin = ViewBindings.findChildViewById(rootView, id);
            if (afEdtOrigin == null) {
                break missingId;
            }
            id = R.id.af_cvDestination;
            View afCvDestination = ViewBindings.findChildViewById(rootView, id);
            if (afCvDestination == null) {
                break missingId;
            }
            id = R.id.af_edtDestination;
            AppCompatEditText afEdtDestination = ViewBindings.findChildViewById(rootView, id);
            if (afEdtDestination == null) {
                break missingId;
            }
            id = R.id.af_macService;
            MaterialAutoCompleteTextView afMacService = ViewBindings.findChildViewById(rootView, id);
            if (afMacService == null) {
                break missingId;
            }
            id = R.id.af_macPayment;
            MaterialAutoCompleteTextView afMacPayment = ViewBindings.findChildViewById(rootView, id);
            if (afMacPayment == null) {
                break missingId;
            }
            id = R.id.af_btnConfirm;
            MaterialButton afBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (afBtnConfirm == null) {
                break missingId;
            }
            id = R.id.af_viewSearch;
            LinearLayout afViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (afViewSearch == null) {
                break missingId;
            }
            // af_cvSingle, like af_cvOrigin and af_cvDestination, is checked for presence only.
            id = R.id.af_cvSingle;
            View afCvSingle = ViewBindings.findChildViewById(rootView, id);
            if (afCvSingle == null) {
                break missingId;
            }
            id = R.id.af_edtSingle;
            AppCompatEditText afEdtSingle = ViewBindings.findChildViewById(rootView, id);
            if (afEdtSingle == null) {
                break missingId;
            }
            // If both af_progressBar and af_rvAddress are absent, the message names
            // af_progressBar, since lookups stop at the first miss.
            id = R.id.af_progressBar;
            CircularProgressIndicator afProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (afProgressBar == null) {
                break missingId;
            }
            id = R.id.af_rvAddress;
            RecyclerView afRvAddress = ViewBindings.findChildViewById(rootView, id);
            if (afRvAddress == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, the type getRoot returns.
            return new ActivityFeeBinding((LinearLayout) rootView, afViewFee, afCvOrigin, afEdtOrigin, afCvDestination, afEdtDestination, afMacService, afMacPayment, afBtnConfirm, afViewSearch, afCvSingle, afEdtSingle, afProgressBar, afRvAddress);
        }
        // The name lookup runs only on failure; a successful bind never calls getResources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
