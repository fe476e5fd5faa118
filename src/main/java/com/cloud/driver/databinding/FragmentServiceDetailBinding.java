/*
 * Binds a fragment_service_detail view tree, keeping its CoordinatorLayout root and 52 required
 * child views as public final fields. The children are MaterialTextViews, LinearLayout containers,
 * three RecyclerViews, one AppCompatImageView and five MaterialButtons. inflate creates the tree
 * and hands it to bind, which looks up the ids one after another in field-declaration order and
 * passes the results positionally to the private constructor. The first lookup that finds nothing
 * ends bind with a NullPointerException naming that id, so a partial binding is never built. The
 * binding keeps references only and sets no text, visibility, adapters or listeners.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout fragment_service_detail. */
public final class FragmentServiceDetailBinding implements ViewBinding {
    /**
     * The cast at the end of bind fixes this type, so bind throws ClassCastException for any root
     * that is not a CoordinatorLayout, even after all 52 lookups succeeded.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * These three text views are the first ids bind checks. If fsd_txvService is absent, nothing
     * else in the tree is looked up.
     */
    @NonNull
    public final MaterialTextView fsdTxvService;

    @NonNull
    public final MaterialTextView fsdTxvType;

    @NonNull
    public final MaterialTextView fsdTxvDate;

    /**
     * fsdViewClient and the other fsdView fields are held as LinearLayouts. bind requires each to
     * exist but does not check what it contains.
     */
    @NonNull
    public final LinearLayout fsdViewClient;

    /**
     * bind searches for fsd_txvName anywhere below the root, so nothing ties it to being inside
     * fsdViewClient. The same holds for every text view and its like-named container.
     */
    @NonNull
    public final MaterialTextView fsdTxvName;

    /**
     * fsdViewCall is held as a LinearLayout rather than a button, and the binding registers no
     * click handling on it.
     */
    @NonNull
    public final LinearLayout fsdViewCall;

    /**
     * fsdViewFrequent and fsdTxvFrequent form another container and text pair. The container is
     * looked up first, so a missing container is reported before its text view.
     */
    @NonNull
    public final LinearLayout fsdViewFrequent;

    @NonNull
    public final MaterialTextView fsdTxvFrequent;

    @NonNull
    public final LinearLayout fsdViewRoute;

    @NonNull
    public final MaterialTextView fsdTxvOrigin;

    @NonNull
    public final MaterialTextView fsdTxvOriginSecondary;

    @NonNull
    public final MaterialTextView fsdTxvOriginReference;

    /**
     * fsdRvDestination, fsdRvAttributes and fsdRvCourier are bare RecyclerView references; the
     * binding sets no adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView fsdRvDestination;

    /**
     * This is the only image view in the binding. A view under fsd_ivPayment of another type
     * throws ClassCastException in bind rather than the NullPointerException.
     */
    @NonNull
    public final AppCompatImageView fsdIvPayment;

    @NonNull
    public final MaterialTextView fsdTxvPayment;

    @NonNull
    public final MaterialTextView fsdTxvPrice;

    /**
     * This field is required like every other one: bind has no optional lookups, so a layout
     * without fsd_txvPromo cannot be bound at all.
     */
    @NonNull
    public final MaterialTextView fsdTxvPriceUndiscounted;

    @NonNull
    public final MaterialTextView fsdTxvPromo;

    /**
     * fsdViewAttributes and fsdRvAttributes are found independently; bind does not check that the
     * list sits inside the container.
     */
    @NonNull
    public final LinearLayout fsdViewAttributes;

    @NonNull
    public final RecyclerView fsdRvAttributes;

    /**
     * Each observation block is a LinearLayout plus a MaterialTextView, looked up container first
     * and text view second.
     */
    @NonNull
    public final LinearLayout fsdViewServiceObservation;

    @NonNull
    public final MaterialTextView fsdTxvServiceObservation;

    @NonNull
    public final LinearLayout fsdViewClientObservation;

    @NonNull
    public final MaterialTextView fsdTxvClientObservation;

    @NonNull
    public final LinearLayout fsdViewCompanyObservation;

    @NonNull
    public final MaterialTextView fsdTxvCompanyObservation;

    /**
     * fsdViewFlight is looked up before the seven flight container and text pairs that follow it,
     * each pair again container first.
     */
    @NonNull
    public final LinearLayout fsdViewFlight;

    @NonNull
    public final LinearLayout fsdViewFlightType;

    @NonNull
    public final MaterialTextView fsdTxvFlightType;

    @NonNull
    public final LinearLayout fsdViewFlightAirline;

    @NonNull
    public final MaterialTextView fsdTxvFlightAirline;

    @NonNull
    public final LinearLayout fsdViewFlightNumber;

    @NonNull
    public final MaterialTextView fsdTxvFlightNumber;

    @NonNull
    public final LinearLayout fsdViewFlightOrigin;

    @NonNull
    public final MaterialTextView fsdTxvFlightOrigin;

    @NonNull
    public final LinearLayout fsdViewFlightDoor;

    @NonNull
    public final MaterialTextView fsdTxvFlightDoor;

    @NonNull
    public final LinearLayout fsdViewFlightPassenger;

    @NonNull
    public final MaterialTextView fsdTxvFlightPassenger;

    @NonNull
    public final LinearLayout fsdViewFlightBaggage;

    @NonNull
    public final MaterialTextView fsdTxvFlightBaggage;

    /**
     * The courier group mixes two text views, a LinearLayout and fsdRvCourier. It is the last
     * group before fsdViewOptions and the five buttons.
     */
    @NonNull
    public final LinearLayout fsdViewCourier;

    @NonNull
    public final MaterialTextView fsdTxvCourierNameOrigin;

    @NonNull
    public final MaterialTextView fsdTxvCourierPackage;

    @NonNull
    public final LinearLayout fsdViewCourierCall;

    @NonNull
    public final RecyclerView fsdRvCourier;

    /**
     * fsdViewOptions and the five MaterialButtons after it are the last six lookups in bind. A
     * missing button is therefore reported only after every earlier id was found.
     */
    @NonNull
    public final LinearLayout fsdViewOptions;

    /**
     * The five buttons are held as MaterialButtons; bind only checks that they exist and sets no
     * click listeners.
     */
    @NonNull
    public final MaterialButton fsdBtnToll;

    @NonNull
    public final MaterialButton fsdBtnParking;

    @NonNull
    public final MaterialButton fsdBtnExtra;

    @NonNull
    public final MaterialButton fsdBtnStandby;

    @NonNull
    public final MaterialButton fsdBtnDetour;

    /**
     * The constructor takes 53 positional parameters, many of the same type. The call at the end
     * of bind must list them in exactly this order, because swapping two MaterialTextViews or two
     * LinearLayouts compiles and silently wires fields to the wrong views.
     */
    private FragmentServiceDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView fsdTxvService, @NonNull MaterialTextView fsdTxvType, @NonNull MaterialTextView fsdTxvDate, @NonNull LinearLayout fsdViewClient, @NonNull MaterialTextView fsdTxvName, @NonNull LinearLayout fsdViewCall, @NonNull LinearLayout fsdViewFrequent, @NonNull MaterialTextView fsdTxvFrequent, @NonNull LinearLayout fsdViewRoute, @NonNull MaterialTextView fsdTxvOrigin, @NonNull MaterialTextView fsdTxvOriginSecondary, @NonNull MaterialTextView fsdTxvOriginReference, @NonNull RecyclerView fsdRvDestination, @NonNull AppCompatImageView fsdIvPayment, @NonNull MaterialTextView fsdTxvPayment, @NonNull MaterialTextView fsdTxvPrice, @NonNull MaterialTextView fsdTxvPriceUndiscounted, @NonNull MaterialTextView fsdTxvPromo, @NonNull LinearLayout fsdViewAttributes, @NonNull RecyclerView fsdRvAttributes, @NonNull LinearLayout fsdViewServiceObservation, @NonNull MaterialTextView fsdTxvServiceObservation, @NonNull LinearLayout fsdViewClientObservation, @NonNull MaterialTextView fsdTxvClientObservation, @NonNull LinearLayout fsdViewCompanyObservation, @NonNull MaterialTextView fsdTxvCompanyObservation, @NonNull LinearLayout fsdViewFlight, @NonNull LinearLayout fsdViewFlightType, @NonNull MaterialTextView fsdTxvFlightType, @NonNull LinearLayout fsdViewFlightAirline, @NonNull MaterialTextView fsdTxvFlightAirline, @NonNull LinearLayout fsdViewFlightNumber, @NonNull MaterialTextView fsdTxvFlightNumber, @NonNull LinearLayout fsdViewFlightOrigin, @NonNull MaterialTextView fsdTxvFlightOrigin, @NonNull LinearLayout fsdViewFlightDoor, @NonNull MaterialTextView fsdTxvFlightDoor, @NonNull LinearLayout fsdViewFlightPassenger, @NonNull MaterialTextView fsdTxvFlightPassenger, @NonNull LinearLayout fsdViewFlightBaggage, @NonNull MaterialTextView fsdTxvFlightBaggage, @NonNull LinearLayout fsdViewCourier, @NonNull MaterialTextView fsdTxvCourierNameOrigin, @NonNull MaterialTextView fsdTxvCourierPackage, @NonNull LinearLayout fsdViewCourierCall, @NonNull RecyclerView fsdRvCourier, @NonNull LinearLayout fsdViewOptions, @NonNull MaterialButton fsdBtnToll, @NonNull MaterialButton fsdBtnParking, @NonNull MaterialButton fsdBtnExtra, @NonNull MaterialButton fsdBtnStandby, @NonNull MaterialButton fsdBtnDetour) {
        // Each field is assigned once here and never again, so a binding keeps pointing at the
        // views it was built from even if they later leave the tree.
        this.rootView = rootView;
        this.fsdTxvService = fsdTxvService;
        this.fsdTxvType = fsdTxvType;
        this.fsdTxvDate = fsdTxvDate;
        this.fsdViewClient = fsdViewClient;
        this.fsdTxvName = fsdTxvName;
        this.fsdViewCall = fsdViewCall;
        this.fsdViewFrequent = fsdViewFrequent;
        this.fsdTxvFrequent = fsdTxvFrequent;
        this.fsdViewRoute = fsdViewRoute;
        this.fsdTxvOrigin = fsdTxvOrigin;
        this.fsdTxvOriginSecondary = fsdTxvOriginSecondary;
        this.fsdTxvOriginReference = fsdTxvOriginReference;
        this.fsdRvDestination = fsdRvDestination;
        this.fsdIvPayment = fsdIvPayment;
        this.fsdTxvPayment = fsdTxvPayment;
        this.fsdTxvPrice = fsdTxvPrice;
        this.fsdTxvPriceUndiscounted = fsdTxvPriceUndiscounted;
        this.fsdTxvPromo = fsdTxvPromo;
        this.fsdViewAttributes = fsdViewAttributes;
        this.fsdRvAttributes = fsdRvAttributes;
        this.fsdViewServiceObservation = fsdViewServiceObservation;
        this.fsdTxvServiceObservation = fsdTxvServiceObservation;
        this.fsdViewClientObservation = fsdViewClientObservation;
        this.fsdTxvClientObservation = fsdTxvClientObservation;
        this.fsdViewCompanyObservation = fsdViewCompanyObservation;
        this.fsdTxvCompanyObservation = fsdTxvCompanyObservation;
        this.fsdViewFlight = fsdViewFlight;
        this.fsdViewFlightType = fsdViewFlightType;
        this.fsdTxvFlightType = fsdTxvFlightType;
        this.fsdViewFlightAirline = fsdViewFlightAirline;
        this.fsdTxvFlightAirline = fsdTxvFlightAirline;
        this.fsdViewFlightNumber = fsdViewFlightNumber;
        this.fsdTxvFlightNumber = fsdTxvFlightNumber;
        this.fsdViewFlightOrigin = fsdViewFlightOrigin;
        this.fsdTxvFlightOrigin = fsdTxvFlightOrigin;
        this.fsdViewFlightDoor = fsdViewFlightDoor;
        this.fsdTxvFlightDoor = fsdTxvFlightDoor;
        this.fsdViewFlightPassenger = fsdViewFlightPassenger;
        this.fsdTxvFlightPassenger = fsdTxvFlightPassenger;
        this.fsdViewFlightBaggage = fsdViewFlightBaggage;
        this.fsdTxvFlightBaggage = fsdTxvFlightBaggage;
        this.fsdViewCourier = fsdViewCourier;
        this.fsdTxvCourierNameOrigin = fsdTxvCourierNameOrigin;
        this.fsdTxvCourierPackage = fsdTxvCourierPackage;
        this.fsdViewCourierCall = fsdViewCourierCall;
        this.fsdRvCourier = fsdRvCourier;
        this.fsdViewOptions = fsdViewOptions;
        this.fsdBtnToll = fsdBtnToll;
        this.fsdBtnParking = fsdBtnParking;
        this.fsdBtnExtra = fsdBtnExtra;
        this.fsdBtnStandby = fsdBtnStandby;
        this.fsdBtnDetour = fsdBtnDetour;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no parent layout params to apply to the
        // CoordinatorLayout root, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the CoordinatorLayout root that bind casts;
        // with a parent it still uses that parent's layout params. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_service_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to 52 separate lookups, each a fresh search below rootView, before any binding is
     * created.
     */
    @NonNull
    public static FragmentServiceDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Every failed lookup breaks out of this block. Control can never fall off the end of the
        // block, because it ends in a return.
        missingId: {
            // Lookup order follows the field order from here to fsd_btnDetour, so the position of
            // a lookup also tells how many ids before it succeeded.
            id = R.id.fsd_txvService;
            MaterialTextView fsdTxvService = ViewBindings.findChildViewById(rootView, id);
            // A null here means no descendant of rootView carries fsd_txvService; the break skips
            // all 51 later lookups.
            if (fsdTxvService == null) {
                break missingId;
            }
            id = R.id.fsd_txvType;
            MaterialTextView fsdTxvType = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvType == null) {
                break missingId;
            }
            id = R.id.fsd_txvDate;
            MaterialTextView fsdTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvDate == null) {
                break missingId;
            }
            // Container lookups like this one expect a LinearLayout. A different layout class
            // under fsd_viewClient throws ClassCastException at this assignment.
            id = R.id.fsd_viewClient;
            LinearLayout fsdViewClient = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewClient == null) {
                break missingId;
            }
            id = R.id.fsd_txvName;
            MaterialTextView fsdTxvName = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvName == null) {
                break missingId;
            }
            id = R.id.fsd_viewCall;
            LinearLayout fsdViewCall = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewCall == null) {
                break missingId;
            }
            id = R.id.fsd_viewFrequent;
            LinearLayout fsdViewFrequent = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFrequent == null) {
                break missingId;
            }
            id = R.id.fsd_txvFrequent;
            MaterialTextView fsdTxvFrequent = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFrequent == null) {
                break missingId;
            }
            id = R.id.fsd_viewRoute;
            LinearLayout fsdViewRoute = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewRoute == null) {
                break missingId;
            }
            id = R.id.fsd_txvOrigin;
            MaterialTextView fsdTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvOrigin == null) {
                break missingId;
            }
            id = R.id.fsd_txvOriginSecondary;
            MaterialTextView fsdTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.fsd_txvOriginReference;
            MaterialTextView fsdTxvOriginReference = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvOriginReference == null) {
                break missingId;
            }
            // This is the 13th lookup, so a missing fsd_rvDestination means the first 12 ids were
            // all found.
            id = R.id.fsd_rvDestination;
            RecyclerView fsdRvDestination = ViewBindings.findChildViewById(rootView, id);
            if (fsdRvDestination == null) {
                break missingId;
            }
            id = R.id.fsd_ivPayment;
            AppCompatImageView fsdIvPayment = ViewBindings.findChildViewById(rootView, id);
            if (fsdIvPayment == null) {
                break missingId;
            }
            // fsd_txvPayment follows fsd_ivPayment; both are required, and only the image view is
            // typed as AppCompatImageView.
            id = R.id.fsd_txvPayment;
            MaterialTextView fsdTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvPayment == null) {
                break missingId;
            }
            id = R.id.fsd_txvPrice;
            MaterialTextView fsdTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvPrice == null) {
                break missingId;
            }
            id = R.id.fsd_txvPriceUndiscounted;
            MaterialTextView fsdTxvPriceUndiscounted = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvPriceUndiscounted == null) {
                break missingId;
            }
            id = R.id.fsd_txvPromo;
            MaterialTextView fsdTxvPromo = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvPromo == null) {
                break missingId;
            }
            // Lookups 19 and 20 fetch the attribute container and its RecyclerView.
            id = R.id.fsd_viewAttributes;
            LinearLayout fsdViewAttributes = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewAttributes == null) {
                break missingId;
            }
            id = R.id.fsd_rvAttributes;
            RecyclerView fsdRvAttributes = ViewBindings.findChildViewById(rootView, id);
            if (fsdRvAttributes == null) {
                break missingId;
            }
            // Lookups 21 to 26 cover the three observation pairs, each container before its text
            // view.
            id = R.id.fsd_viewServiceObservation;
            LinearLayout fsdViewServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewServiceObservation == null) {
                break missingId;
            }
            id = R.id.fsd_txvServiceObservation;
            MaterialTextView fsdTxvServiceObservation = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvServiceObservation == null) {
                break missingId;
            }
            id = R.id.fsd_viewClientObservation;
            LinearLayout fsdViewClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewClientObservation == null) {
                break missingId;
            }
            id = R.id.fsd_txvClientObservation;
            MaterialTextView fsdTxvClientObservation = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvClientObservation == null) {
                break missingId;
            }
            id = R.id.fsd_viewCompanyObservation;
            LinearLayout fsdViewCompanyObservation = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewCompanyObservation == null) {
                break missingId;
            }
            id = R.id.fsd_txvCompanyObservation;
            MaterialTextView fsdTxvCompanyObservation = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvCompanyObservation == null) {
                break missingId;
            }
            // Worked case: if fsd_viewFlight is missing, lookups 1 to 26 succeed and this 27th one
            // breaks. The exception names fsd_viewFlight even if fsd_viewCourier is missing too,
            // and that second gap shows only on a later call once the first is fixed.
            id = R.id.fsd_viewFlight;
            LinearLayout fsdViewFlight = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlight == null) {
                break missingId;
            }
            id = R.id.fsd_viewFlightType;
            LinearLayout fsdViewFlightType = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightType == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightType;
            MaterialTextView fsdTxvFlightType = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightType == null) {
                break missingId;
            }
            id = R.id.fsd_viewFlightAirline;
            LinearLayout fsdViewFlightAirline = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightAirline == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightAirline;
            MaterialTextView fsdTxvFlightAirline = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightAirline == null) {
                break missingId;
            }
            id = R.id.fsd_viewFlightNumber;
            LinearLayout fsdViewFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightNumber == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightNumber;
            MaterialTextView fsdTxvFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightNumber == null) {
                break missingId;
            }
            id = R.id.fsd_viewFlightOrigin;
            LinearLayout fsdViewFlightOrigin = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightOrigin == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightOrigin;
            MaterialTextView fsdTxvFlightOrigin = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightOrigin == null) {
                break missingId;
            }
            // The door pair is lookups 36 and 37; like the other flight pairs, its LinearLayout is
            // checked before its text view.
            id = R.id.fsd_viewFlightDoor;
            LinearLayout fsdViewFlightDoor = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightDoor == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightDoor;
            MaterialTextView fsdTxvFlightDoor = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightDoor == null) {
                break missingId;
            }
            id = R.id.fsd_viewFlightPassenger;
            LinearLayout fsdViewFlightPassenger = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightPassenger == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightPassenger;
            MaterialTextView fsdTxvFlightPassenger = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightPassenger == null) {
                break missingId;
            }
            id = R.id.fsd_viewFlightBaggage;
            LinearLayout fsdViewFlightBaggage = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewFlightBaggage == null) {
                break missingId;
            }
            id = R.id.fsd_txvFlightBaggage;
            MaterialTextView fsdTxvFlightBaggage = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvFlightBaggage == null) {
                break missingId;
            }
            // fsd_viewCourier is the 42nd lookup, so reaching it means every route, payment,
            // attribute, observation and flight id was found.
            id = R.id.fsd_viewCourier;
            LinearLayout fsdViewCourier = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewCourier == null) {
                break missingId;
            }
            id = R.id.fsd_txvCourierNameOrigin;
            MaterialTextView fsdTxvCourierNameOrigin = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvCourierNameOrigin == null) {
                break missingId;
            }
            id = R.id.fsd_txvCourierPackage;
            MaterialTextView fsdTxvCourierPackage = ViewBindings.findChildViewById(rootView, id);
            if (fsdTxvCourierPackage == null) {
                break missingId;
            }
            // fsd_viewCourierCall is looked up as a LinearLayout like fsd_viewCall earlier, and
            // both ids must exist.
            id = R.id.fsd_viewCourierCall;
            LinearLayout fsdViewCourierCall = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewCourierCall == null) {
                break missingId;
            }
            id = R.id.fsd_rvCourier;
            RecyclerView fsdRvCourier = ViewBindings.findChildViewById(rootView, id);
            if (fsdRvCourier == null) {
                break missingId;
            }
            // fsd_viewOptions is lookup 47; the five button lookups after it run only if it was
            // found.
            id = R.id.fsd_viewOptions;
            LinearLayout fsdViewOptions = ViewBindings.findChildViewById(rootView, id);
            if (fsdViewOptions == null) {
                break missingId;
            }
            // From here to the end only MaterialButtons are looked up. A view of another type
            // under one of these ids throws ClassCastException instead of breaking.
            id = R.id.fsd_btnToll;
            MaterialButton fsdBtnToll = ViewBindings.findChildViewById(rootView, id);
            if (fsdBtnToll == null) {
                break missingId;
            }
            id = R.id.fsd_btnParking;
            MaterialButton fsdBtnParking = ViewBindings.findChildViewById(rootView, id);
            if (fsdBtnParking == null) {
                break missingId;
            }
            id = R.id.fsd_btnExtra;
            MaterialButton fsdBtnExtra = ViewBindings.findChildViewById(rootView, id);
            if (fsdBtnExtra == null) {
                break missingId;
            }
            id = R.id.fsd_btnStandby;
            MaterialButton fsdBtnStandby = ViewBindings.findChildViewById(rootView, id);
            if (fsdBtnStandby == null) {
                break missingId;
            }
            // This is the 52nd and last lookup; reaching the return below means every id from
            // fsd_txvService to fsd_btnDetour was found.
            id = R.id.fsd_btnDetour;
            MaterialButton fsdBtnDetour = ViewBindings.findChildViewById(rootView, id);
            if (fsdBtnDetour == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's order. A cast failure here, after all
            // lookups, means the root itself is not a CoordinatorLayout.
            return new FragmentServiceDetailBinding((CoordinatorLayout) rootView, fsdTxvService, fsdTxvType, fsdTxvDate, fsdViewClient, fsdTxvName, fsdViewCall, fsdViewFrequent, fsdTxvFrequent, fsdViewRoute, fsdTxvOrigin, fsdTxvOriginSecondary, fsdTxvOriginReference, fsdRvDestination, fsdIvPayment, fsdTxvPayment, fsdTxvPrice, fsdTxvPriceUndiscounted, fsdTxvPromo, fsdViewAttributes, fsdRvAttributes, fsdViewServiceObservation, fsdTxvServiceObservation, fsdViewClientObservation, fsdTxvClientObservation, fsdViewCompanyObservation, fsdTxvCompanyObservation, fsdViewFlight, fsdViewFlightType, fsdTxvFlightType, fsdViewFlightAirline, fsdTxvFlightAirline, fsdViewFlightNumber, fsdTxvFlightNumber, fsdViewFlightOrigin, fsdTxvFlightOrigin, fsdViewFlightDoor, fsdTxvFlightDoor, fsdViewFlightPassenger, fsdTxvFlightPassenger, fsdViewFlightBaggage, fsdTxvFlightBaggage, fsdViewCourier, fsdTxvCourierNameOrigin, fsdTxvCourierPackage, fsdViewCourierCall, fsdRvCourier, fsdViewOptions, fsdBtnToll, fsdBtnParking, fsdBtnExtra, fsdBtnStandby, fsdBtnDetour);
        }
        // Only reached through a break, so id here is always the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the stored int back into the resource's full name, so the message
        // identifies the id even though only its number was kept.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
