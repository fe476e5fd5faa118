/*
 * Holds direct references to every named view in the activity_summary_start layout, so callers
 * read fields instead of searching the tree each time. Both inflate methods create the view tree
 * and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up each view by its R.id in a fixed order and constructs the object only when every lookup finds
 * a view. The first missing ID stops the search and becomes a NullPointerException. All references
 * are final, so once bind returns they never change for the life of the object.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_summary_start. */
public final class ActivitySummaryStartBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts the view it receives to CoordinatorLayout, so a layout whose top
     * view is another class fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and assigned once from a lookup that bind has already checked
     * against null, which is what lets the NonNull annotations hold.
     */
    @NonNull
    public final MaterialTextView assTxvService;

    @NonNull
    public final MaterialTextView assTxvType;

    /**
     * Stored as AppCompatImageView while its neighbours are text views; bind obtains it through
     * the same typed lookup, so the layout must declare a compatible class under ass_ivPayment.
     */
    @NonNull
    public final AppCompatImageView assIvPayment;

    @NonNull
    public final MaterialTextView assTxvPayment;

    @NonNull
    public final MaterialTextView assTxvPrice;

    @NonNull
    public final MaterialTextView assTxvPromo;

    /**
     * Container reference; the binding records no parent-child link between it and the text views
     * that follow, only what each ID lookup returned.
     */
    @NonNull
    public final LinearLayout assViewClient;

    @NonNull
    public final MaterialTextView assTxvName;

    @NonNull
    public final MaterialTextView assTxvOrigin;

    @NonNull
    public final MaterialTextView assTxvOriginSecondary;

    @NonNull
    public final MaterialTextView assTxvOriginReference;

    @NonNull
    public final MaterialTextView assTxvDestination;

    @NonNull
    public final MaterialTextView assTxvDestinationSecondary;

    @NonNull
    public final MaterialTextView assTxvDestinationReference;

    @NonNull
    public final LinearLayout assViewAttributes;

    /**
     * The RecyclerView is handed over bare: nothing here sets an adapter, so no rows can appear
     * until the caller attaches one.
     */
    @NonNull
    public final RecyclerView assRvAttributes;

    @NonNull
    public final LinearLayout assViewServiceObservation;

    @NonNull
    public final MaterialTextView assTxvServiceObservation;

    @NonNull
    public final LinearLayout assViewClientObservation;

    @NonNull
    public final MaterialTextView assTxvClientObservation;

    @NonNull
    public final LinearLayout assViewCompanyObservation;

    @NonNull
    public final MaterialTextView assTxvCompanyObservation;

    @NonNull
    public final LinearLayout assViewOptions;

    /**
     * The eight MaterialButton fields from here to assBtnCentral are independent references; the
     * binding registers no click listeners, so the caller must set each handler.
     */
    @NonNull
    public final MaterialButton assBtnToll;

    @NonNull
    public final MaterialButton assBtnParking;

    @NonNull
    public final MaterialButton assBtnExtra;

    @NonNull
    public final MaterialButton assBtnStandby;

    @NonNull
    public final MaterialButton assBtnDetour;

    @NonNull
    public final MaterialButton assBtnNextDestination;

    @NonNull
    public final MaterialButton assBtnNewDestination;

    @NonNull
    public final MaterialButton assBtnCentral;

    /**
     * Last field, and the last view bind looks up.
     */
    @NonNull
    public final FloatingActionButton assFabClose;

    /**
     * Private so that instances come only from bind, which has already proved every argument
     * non-null; it only stores the references and performs no checks.
     */
    private ActivitySummaryStartBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView assTxvService, @NonNull MaterialTextView assTxvType, @NonNull AppCompatImageView assIvPayment, @NonNull MaterialTextView assTxvPayment, @NonNull MaterialTextView assTxvPrice, @NonNull MaterialTextView assTxvPromo, @NonNull LinearLayout assViewClient, @NonNull MaterialTextView assTxvName, @NonNull MaterialTextView assTxvOrigin, @NonNull MaterialTextView assTxvOriginSecondary, @NonNull MaterialTextView assTxvOriginReference, @NonNull MaterialTextView assTxvDestination, @NonNull MaterialTextView assTxvDestinationSecondary, @NonNull MaterialTextView assTxvDestinationReference, @NonNull LinearLayout assViewAttributes, @NonNull RecyclerView assRvAttributes, @NonNull LinearLayout assViewServiceObservation, @NonNull MaterialTextView assTxvServiceObservation, @NonNull LinearLayout assViewClientObservation, @NonNull MaterialTextView assTxvClientObservation, @NonNull LinearLayout assViewCompanyObservation, @NonNull MaterialTextView assTxvCompanyObservation, @NonNull LinearLayout assViewOptions, @NonNull MaterialButton assBtnToll, @NonNull MaterialButton assBtnParking, @NonNull MaterialButton assBtnExtra, @NonNull MaterialButton assBtnStandby, @NonNull MaterialButton assBtnDetour, @NonNull MaterialButton assBtnNextDestination, @NonNull MaterialButton assBtnNewDestination, @NonNull MaterialButton assBtnCentral, @NonNull FloatingActionButton assFabClose) {
        this.rootView = rootView;
        this.assTxvService = assTxvService;
        this.assTxvType = assTxvType;
        this.assIvPayment = assIvPayment;
        this.assTxvPayment = assTxvPayment;
        this.assTxvPrice = assTxvPrice;
        this.assTxvPromo = assTxvPromo;
        this.assViewClient = assViewClient;
        this.assTxvName = assTxvName;
        this.assTxvOrigin = assTxvOrigin;
        this.assTxvOriginSecondary = assTxvOriginSecondary;
        this.assTxvOriginReference = assTxvOriginReference;
        this.assTxvDestination = assTxvDestination;
        this.assTxvDestinationSecondary = assTxvDestinationSecondary;
        this.assTxvDestinationReference = assTxvDestinationReference;
        this.assViewAttributes = assViewAttributes;
        this.assRvAttributes = assRvAttributes;
        this.assViewServiceObservation = assViewServiceObservation;
        this.assTxvServiceObservation = assTxvServiceObservation;
        this.assViewClientObservation = assViewClientObservation;
        this.assTxvClientObservation = assTxvClientObservation;
        this.assViewCompanyObservation = assViewCompanyObservation;
        this.assTxvCompanyObservation = assTxvCompanyObservation;
        this.assViewOptions = assViewOptions;
        this.assBtnToll = assBtnToll;
        this.assBtnParking = assBtnParking;
        this.assBtnExtra = assBtnExtra;
        this.assBtnStandby = assBtnStandby;
        this.assBtnDetour = assBtnDetour;
        this.assBtnNextDestination = assBtnNextDestination;
        this.assBtnNewDestination = assBtnNewDestination;
        this.assBtnCentral = assBtnCentral;
        this.assFabClose = assFabClose;
    }

    /**
     * Returns the exact CoordinatorLayout that bind received, the view to pass to setContentView
     * or add to a parent to show the layout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created without parent-derived layout params
     * and stays detached until the caller places it.
     */
    @NonNull
    public static ActivitySummaryStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and finishes in bind, so a layout lacking
     * any required ID surfaces here as the NullPointerException that bind throws.
     */
    @NonNull
    public static ActivitySummaryStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: LayoutInflater then returns the layout's
        // own root rather than parent, which bind needs for its cast, while parent still supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_summary_start, parent, false);
        // parent must be non-null whenever attachToParent is true; the one-argument overload
        // passes null only together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView, not rootView itself, for each required ID; rootView
     * may come from any inflation as long as its subtree holds all the IDs and it is a
     * CoordinatorLayout.
     */
    @NonNull
    public static ActivitySummaryStartBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a failed check it names exactly
        // the view that was not found.
        int id;
        // Labeled block: any failed check breaks to the throw after it, while full success returns
        // from inside, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in field order and stop at the first miss. If ass_txvService exists but
            // ass_txvType does not, id still equals R.id.ass_txvType when the block exits, and
            // only that name is reported even when later views are missing too.
            id = R.id.ass_txvService;
            // findChildViewById takes its return type from the variable, so a view with this ID
            // but an incompatible class throws ClassCastException at this assignment rather than
            // reaching the null check.
            MaterialTextView assTxvService = ViewBindings.findChildViewById(rootView, id);
            if (assTxvService == null) {
                break missingId;
            }
            id = R.id.ass_txvType;
            MaterialTextView assTxvType = ViewBindings.findChildViewById(rootView, id);
            if (assTxvType == null) {
                break missingId;
            }
            id = R.id.ass_ivPayment;
            AppCompatImageView assIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (assIvPayment == null) {
                break missingId;
            }
            id = R.id.ass_txvPayment;
            MaterialTextView assTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (assTxvPayment == null) {
                break missingId;
            }
            id = R.id.ass_txvPrice;
            MaterialTextView assTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (assTxvPrice == null) {
                break missingId;
            }
            id = R.id.ass_txvPromo;
            MaterialTextView assTxvPromo = ViewBindings.findChildViewById(rootView, id);
            if (assTxvPromo == null) {
                break missingId;
            }
            id = R.id.ass_viewClient;
            LinearLayout assViewClient = ViewBindings.findChildViewById(rootView, id);
            if (assViewClient == null) {
                break missingId;
            }
            id = R.id.ass_txvName;
            MaterialTextView assTxvName = ViewBindings.findChildViewById(rootView, id);
            if (assTxvName == null) {
                break missingId;
            }
            id = R.id.ass_txvOrigin;
            MaterialTextView assTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (assTxvOrigin == null) {
                break missingId;
            }
            id = R.id.ass_txvOriginSecondary;
            MaterialTextView assTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (assTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.ass_txvOriginReference;
            MaterialTextView assTxvOriginReference = ViewBindings.findChildViewById(rootView, id);
            if (assTxvOriginReference == null) {
                break missingId;
            }
            id = R.id.ass_txvDestination;
            MaterialTextView assTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (assTxvDestination == null) {
                break missingId;
            }
            id = R.id.ass_txvDestinationSecondary;
            MaterialTextView assTxvDestinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (assTxvDestinationSecondary == null) {
                break missingId;
            }
            id = R.id.ass_txvDestinationReference;
            MaterialTextView assTxvDestinationReference = ViewBindings.findChildViewById(rootView, id);
            if (assTxvDestinationReference == null) {
                break missingId;
            }
            id = R.id.ass_viewAttributes;
            LinearLayout assViewAttributes = ViewBindings.findChildViewById(rootView, id);
            if (assViewAttributes == null) {
                break missingId;
            }
            id = R.id.ass_rvAttributes;
            RecyclerView assRvAttributes = ViewBindings.findChildViewById(rootView, id);
            if (assRvAttributes == null) {
                break missingId;
            }
            id = R.id.ass_viewServiceObservation;
            LinearLayout assViewServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (assViewServiceObservation == null) {
                break missingId;
            }
            id = R.id.ass_txvServiceObservation;
            MaterialTextView assTxvServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (assTxvServiceObservation == null) {
                break missingId;
            }
            id = R.id.ass_viewClientObservation;
            LinearLayout assViewClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (assViewClientObservation == null) {
                break missingId;
            }
            id = R.id.ass_txvClientObservation;
            MaterialTextView assTxvClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (assTxvClientObservation == null) {
                break missingId;
            }
            id = R.id.ass_viewCompanyObservation;
            LinearLayout assViewCompanyObservation = ViewBindings.findChildViewById(rootView, id);
            if (assViewCompanyObservation == null) {
                break missingId;
            }
            id = R.id.ass_txvCompanyObservation;
            MaterialTextView assTxvCompanyObservation = ViewBindings.findChildViewById(rootView, id);
            if (assTxvCompanyObservation == null) {
                break missingId;
            }
            // The options container is looked up independently of the buttons below; each button
            // is found by its own ID anywhere under rootView, not inside this container.
            id = R.id.ass_viewOptions;
            LinearLayout assViewOptions = ViewBindings.findChildViewById(rootView, id);
            if (assViewOptions == null) {
                break missingId;
            }
            id = R.id.ass_btnToll;
            MaterialButton assBtnToll = ViewBindings.findChildViewById(rootView, id);
            if (assBtnToll == null) {
                break missingId;
            }
            id = R.id.ass_btnParking;
            MaterialButton assBtnParking = ViewBindings.findChildViewById(rootView, id);
            if (assBtnParking == null) {
                break missingId;
            }
            id = R.id.ass_btnExtra;
            MaterialButton assBtnExtra = ViewBindings.findChildViewById(rootView, id);
            if (assBtnExtra == null) {
                break missingId;
            }
            id = R.id.ass_btnStandby;
            MaterialButton assBtnStandby = ViewBindings.findChildViewById(rootView, id);
            if (assBtnStandby == null) {
                break missingId;
            }
            id = R.id.ass_btnDetour;
            MaterialButton assBtnDetour = ViewBindings.findChildViewById(rootView, id);
            if (assBtnDetour == null) {
                break missingId;
            }
            id = R.id.ass_btnNextDestination;
            MaterialButton assBtnNextDestination = ViewBindings.findChildViewById(rootView, id);
            if (assBtnNextDestination == null) {
                break missingId;
            }
            id = R.id.ass_btnNewDestination;
            MaterialButton assBtnNewDestination = ViewBindings.findChildViewById(rootView, id);
            if (assBtnNewDestination == null) {
                break missingId;
            }
            id = R.id.ass_btnCentral;
            MaterialButton assBtnCentral = ViewBindings.findChildViewById(rootView, id);
            if (assBtnCentral == null) {
                break missingId;
            }
            // Final lookup; passing this check means all lookups in the block succeeded and the
            // return below runs.
            id = R.id.ass_fabClose;
            FloatingActionButton assFabClose = ViewBindings.findChildViewById(rootView, id);
            if (assFabClose == null) {
                break missingId;
            }
            // Arguments must match the constructor's parameter order; many share the type
            // MaterialTextView or MaterialButton, so swapping two of them would compile and
            // quietly cross the fields.
            return new ActivitySummaryStartBinding((CoordinatorLayout) rootView, assTxvService, assTxvType, assIvPayment, assTxvPayment, assTxvPrice, assTxvPromo, assViewClient, assTxvName, assTxvOrigin, assTxvOriginSecondary, assTxvOriginReference, assTxvDestination, assTxvDestinationSecondary, assTxvDestinationReference, assViewAttributes, assRvAttributes, assViewServiceObservation, assTxvServiceObservation, assViewClientObservation, assTxvClientObservation, assViewCompanyObservation, assTxvCompanyObservation, assViewOptions, assBtnToll, assBtnParking, assBtnExtra, assBtnStandby, assBtnDetour, assBtnNextDestination, assBtnNewDestination, assBtnCentral, assFabClose);
        }
        // Converts the numeric ID that failed into its full resource name, in package:type/entry
        // form, so the message identifies the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no try block, and a layout lacking a
        // view fails at bind time rather than at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
