/*
 * Gives typed access to the 31 child views of the activity_summary_end layout under a
 * CoordinatorLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * looks up each child by id in declaration order and passes them all to the private constructor
 * once all are found; the first absent id stops the lookups and throws. The fields cover text
 * views for service, type, payment, price, promo, name, company and origin, two RecyclerViews,
 * three observation blocks, a code input, a card with two texts, a central button and two floating
 * action buttons. Nothing here sets text, adapters or listeners; callers do that through the
 * public fields.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_summary_end. */
public final class ActivitySummaryEndBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; every public field below points at
     * a view beneath it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout aseViewMain;

    @NonNull
    public final MaterialTextView aseTxvService;

    @NonNull
    public final MaterialTextView aseTxvType;

    /**
     * The only image view in this binding; the rest of the payment and price area is held as text
     * views and a LinearLayout.
     */
    @NonNull
    public final AppCompatImageView aseIvPayment;

    @NonNull
    public final MaterialTextView aseTxvPayment;

    @NonNull
    public final LinearLayout aseViewPrice;

    @NonNull
    public final MaterialTextView aseTxvPrice;

    @NonNull
    public final MaterialTextView aseTxvPriceUndiscounted;

    @NonNull
    public final MaterialTextView aseTxvPromo;

    @NonNull
    public final MaterialTextView aseTxvName;

    @NonNull
    public final MaterialTextView aseTxvCompany;

    @NonNull
    public final MaterialTextView aseTxvOrigin;

    @NonNull
    public final MaterialTextView aseTxvOriginSecondary;

    @NonNull
    public final MaterialTextView aseTxvOriginReference;

    /**
     * Only the RecyclerView is held; this class gives it no adapter or layout manager, so no rows
     * appear until a caller attaches them.
     */
    @NonNull
    public final RecyclerView aseRvDestination;

    @NonNull
    public final LinearLayout aseViewAttributes;

    /**
     * Paired by name with aseViewAttributes, but bind looks each one up on its own under the root,
     * so both ids must be present.
     */
    @NonNull
    public final RecyclerView aseRvAttributes;

    /**
     * Each observation pair (service, client, company) is a LinearLayout field followed by its
     * text field. Both views are required by bind even if a caller later hides the block.
     */
    @NonNull
    public final LinearLayout aseViewServiceObservation;

    @NonNull
    public final MaterialTextView aseTxvServiceObservation;

    @NonNull
    public final LinearLayout aseViewClientObservation;

    @NonNull
    public final MaterialTextView aseTxvClientObservation;

    @NonNull
    public final LinearLayout aseViewCompanyObservation;

    @NonNull
    public final MaterialTextView aseTxvCompanyObservation;

    @NonNull
    public final LinearLayout aseViewCode;

    /**
     * The TextInputLayout wrapper, not its inner field. Entered text is read through its
     * getEditText, which this class never calls.
     */
    @NonNull
    public final TextInputLayout aseTilCode;

    /**
     * The card and the two text fields after it are found independently by id; the binding does
     * not check that the texts sit inside the card.
     */
    @NonNull
    public final MaterialCardView aseCvSuccessfulSale;

    @NonNull
    public final MaterialTextView aseTxtSuccessulSale;

    @NonNull
    public final MaterialTextView aseTxtSuccessulNotSale;

    @NonNull
    public final MaterialButton aseBtnCentral;

    /**
     * Held as plain references; their placement and behaviour within the CoordinatorLayout come
     * from the layout, not from anything in this class.
     */
    @NonNull
    public final FloatingActionButton aseFabClose;

    @NonNull
    public final FloatingActionButton aseFabPrice;

    /**
     * Takes 32 positional arguments, sixteen of them MaterialTextViews and seven LinearLayouts, so
     * reordering two of the same type would compile and bind the wrong views. bind calls it only
     * after every lookup is non-null.
     */
    private ActivitySummaryEndBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout aseViewMain, @NonNull MaterialTextView aseTxvService, @NonNull MaterialTextView aseTxvType, @NonNull AppCompatImageView aseIvPayment, @NonNull MaterialTextView aseTxvPayment, @NonNull LinearLayout aseViewPrice, @NonNull MaterialTextView aseTxvPrice, @NonNull MaterialTextView aseTxvPriceUndiscounted, @NonNull MaterialTextView aseTxvPromo, @NonNull MaterialTextView aseTxvName, @NonNull MaterialTextView aseTxvCompany, @NonNull MaterialTextView aseTxvOrigin, @NonNull MaterialTextView aseTxvOriginSecondary, @NonNull MaterialTextView aseTxvOriginReference, @NonNull RecyclerView aseRvDestination, @NonNull LinearLayout aseViewAttributes, @NonNull RecyclerView aseRvAttributes, @NonNull LinearLayout aseViewServiceObservation, @NonNull MaterialTextView aseTxvServiceObservation, @NonNull LinearLayout aseViewClientObservation, @NonNull MaterialTextView aseTxvClientObservation, @NonNull LinearLayout aseViewCompanyObservation, @NonNull MaterialTextView aseTxvCompanyObservation, @NonNull LinearLayout aseViewCode, @NonNull TextInputLayout aseTilCode, @NonNull MaterialCardView aseCvSuccessfulSale, @NonNull MaterialTextView aseTxtSuccessulSale, @NonNull MaterialTextView aseTxtSuccessulNotSale, @NonNull MaterialButton aseBtnCentral, @NonNull FloatingActionButton aseFabClose, @NonNull FloatingActionButton aseFabPrice) {
        this.rootView = rootView;
        this.aseViewMain = aseViewMain;
        this.aseTxvService = aseTxvService;
        this.aseTxvType = aseTxvType;
        this.aseIvPayment = aseIvPayment;
        this.aseTxvPayment = aseTxvPayment;
        this.aseViewPrice = aseViewPrice;
        this.aseTxvPrice = aseTxvPrice;
        this.aseTxvPriceUndiscounted = aseTxvPriceUndiscounted;
        this.aseTxvPromo = aseTxvPromo;
        this.aseTxvName = aseTxvName;
        this.aseTxvCompany = aseTxvCompany;
        this.aseTxvOrigin = aseTxvOrigin;
        this.aseTxvOriginSecondary = aseTxvOriginSecondary;
        this.aseTxvOriginReference = aseTxvOriginReference;
        this.aseRvDestination = aseRvDestination;
        this.aseViewAttributes = aseViewAttributes;
        this.aseRvAttributes = aseRvAttributes;
        this.aseViewServiceObservation = aseViewServiceObservation;
        this.aseTxvServiceObservation = aseTxvServiceObservation;
        this.aseViewClientObservation = aseViewClientObservation;
        this.aseTxvClientObservation = aseTxvClientObservation;
        this.aseViewCompanyObservation = aseViewCompanyObservation;
        this.aseTxvCompanyObservation = aseTxvCompanyObservation;
        this.aseViewCode = aseViewCode;
        this.aseTilCode = aseTilCode;
        this.aseCvSuccessfulSale = aseCvSuccessfulSale;
        this.aseTxtSuccessulSale = aseTxtSuccessulSale;
        this.aseTxtSuccessulNotSale = aseTxtSuccessulNotSale;
        this.aseBtnCentral = aseBtnCentral;
        this.aseFabClose = aseFabClose;
        this.aseFabPrice = aseFabPrice;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that bind was given, not a copy or a child.
        return rootView;
    }

    @NonNull
    public static ActivitySummaryEndBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies LayoutParams and
        // the add happens explicitly below.
        View root = inflater.inflate(R.layout.activity_summary_end, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this line throws before
            // bind runs.
            parent.addView(root);
        }
        // Runs after any addView, so a missing view throws while the root is already attached to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySummaryEndBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw after it can still see which id failed.
        int id;
        // A break from anywhere inside skips the return and falls through to the throw; finishing
        // the block means all 31 views were found.
        missingId: {
            // Lookups follow field order and stop at the first miss. If ase_txvPromo and
            // ase_fabPrice were both absent, the message would name ase_txvPromo, the ninth
            // lookup, after eight successful ones.
            id = R.id.ase_viewMain;
            // The result is cast to the declared type on assignment, so a view that carries this
            // id but has a different class fails with ClassCastException, not the missing-view
            // error.
            LinearLayout aseViewMain = ViewBindings.findChildViewById(rootView, id);
            if (aseViewMain == null) {
                break missingId;
            }
            id = R.id.ase_txvService;
            MaterialTextView aseTxvService = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvService == null) {
                break missingId;
            }
            id = R.id.ase_txvType;
            MaterialTextView aseTxvType = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvType == null) {
                break missingId;
            }
            id = R.id.ase_ivPayment;
            AppCompatImageView aseIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (aseIvPayment == null) {
                break missingId;
            }
            id = R.id.ase_txvPayment;
            MaterialTextView aseTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvPayment == null) {
                break missingId;
            }
            id = R.id.ase_viewPrice;
            LinearLayout aseViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (aseViewPrice == null) {
                break missingId;
            }
            id = R.id.ase_txvPrice;
            MaterialTextView aseTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvPrice == null) {
                break missingId;
            }
            id = R.id.ase_txvPriceUndiscounted;
            MaterialTextView aseTxvPriceUndiscounted = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvPriceUndiscounted == null) {
                break missingId;
            }
            id = R.id.ase_txvPromo;
            MaterialTextView aseTxvPromo = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvPromo == null) {
                break missingId;
            }
            id = R.id.ase_txvName;
            MaterialTextView aseTxvName = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvName == null) {
                break missingId;
            }
            id = R.id.ase_txvCompany;
            MaterialTextView aseTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvCompany == null) {
                break missingId;
            }
            id = R.id.ase_txvOrigin;
            MaterialTextView aseTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvOrigin == null) {
                break missingId;
            }
            id = R.id.ase_txvOriginSecondary;
            MaterialTextView aseTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.ase_txvOriginReference;
            MaterialTextView aseTxvOriginReference = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvOriginReference == null) {
                break missingId;
            }
            id = R.id.ase_rvDestination;
            RecyclerView aseRvDestination = ViewBindings.findChildViewById(rootView, id);
            if (aseRvDestination == null) {
                break missingId;
            }
            id = R.id.ase_viewAttributes;
            LinearLayout aseViewAttributes = ViewBindings.findChildViewById(rootView, id);
            if (aseViewAttributes == null) {
                break missingId;
            }
            id = R.id.ase_rvAttributes;
            RecyclerView aseRvAttributes = ViewBindings.findChildViewById(rootView, id);
            if (aseRvAttributes == null) {
                break missingId;
            }
            id = R.id.ase_viewServiceObservation;
            LinearLayout aseViewServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (aseViewServiceObservation == null) {
                break missingId;
            }
            id = R.id.ase_txvServiceObservation;
            MaterialTextView aseTxvServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvServiceObservation == null) {
                break missingId;
            }
            id = R.id.ase_viewClientObservation;
            LinearLayout aseViewClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (aseViewClientObservation == null) {
                break missingId;
            }
            id = R.id.ase_txvClientObservation;
            MaterialTextView aseTxvClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvClientObservation == null) {
                break missingId;
            }
            id = R.id.ase_viewCompanyObservation;
            LinearLayout aseViewCompanyObservation = ViewBindings.findChildViewById(rootView, id);
            if (aseViewCompanyObservation == null) {
                break missingId;
            }
            id = R.id.ase_txvCompanyObservation;
            MaterialTextView aseTxvCompanyObservation = ViewBindings.findChildViewById(rootView, id);
            if (aseTxvCompanyObservation == null) {
                break missingId;
            }
            id = R.id.ase_viewCode;
            LinearLayout aseViewCode = ViewBindings.findChildViewById(rootView, id);
            if (aseViewCode == null) {
                break missingId;
            }
            id = R.id.ase_tilCode;
            // Only the TextInputLayout's own id is checked; the EditText inside it is not looked
            // up, so its absence would not stop binding.
            TextInputLayout aseTilCode = ViewBindings.findChildViewById(rootView, id);
            if (aseTilCode == null) {
                break missingId;
            }
            id = R.id.ase_cvSuccessfulSale;
            MaterialCardView aseCvSuccessfulSale = ViewBindings.findChildViewById(rootView, id);
            if (aseCvSuccessfulSale == null) {
                break missingId;
            }
            id = R.id.ase_txtSuccessulSale;
            MaterialTextView aseTxtSuccessulSale = ViewBindings.findChildViewById(rootView, id);
            if (aseTxtSuccessulSale == null) {
                break missingId;
            }
            id = R.id.ase_txtSuccessulNotSale;
            MaterialTextView aseTxtSuccessulNotSale = ViewBindings.findChildViewById(rootView, id);
            if (aseTxtSuccessulNotSale == null) {
                break missingId;
            }
            id = R.id.ase_btnCentral;
            MaterialButton aseBtnCentral = ViewBindings.findChildViewById(rootView, id);
            if (aseBtnCentral == null) {
                break missingId;
            }
            id = R.id.ase_fabClose;
            FloatingActionButton aseFabClose = ViewBindings.findChildViewById(rootView, id);
            if (aseFabClose == null) {
                break missingId;
            }
            id = R.id.ase_fabPrice;
            FloatingActionButton aseFabPrice = ViewBindings.findChildViewById(rootView, id);
            if (aseFabPrice == null) {
                break missingId;
            }
            // The cast assumes the root is a CoordinatorLayout; any other root type fails here
            // with ClassCastException after all child lookups have passed.
            return new ActivitySummaryEndBinding((CoordinatorLayout) rootView, aseViewMain, aseTxvService, aseTxvType, aseIvPayment, aseTxvPayment, aseViewPrice, aseTxvPrice, aseTxvPriceUndiscounted, aseTxvPromo, aseTxvName, aseTxvCompany, aseTxvOrigin, aseTxvOriginSecondary, aseTxvOriginReference, aseRvDestination, aseViewAttributes, aseRvAttributes, aseViewServiceObservation, aseTxvServiceObservation, aseViewClientObservation, aseTxvClientObservation, aseViewCompanyObservation, aseTxvCompanyObservation, aseViewCode, aseTilCode, aseCvSuccessfulSale, aseTxtSuccessulSale, aseTxtSuccessulNotSale, aseBtnCentral, aseFabClose, aseFabPrice);
        }
        // Resolves the failed numeric id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view as a NullPointerException carrying that name, rather than
        // returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
