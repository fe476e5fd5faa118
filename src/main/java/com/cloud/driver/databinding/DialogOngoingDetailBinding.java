/*
 * Holds typed references to the twelve child views of the inflated dialog_ongoing_detail layout
 * plus its LinearLayout root. inflate creates the tree and hands it to bind, or a caller passes an
 * existing tree straight to bind. bind checks every id in order and either builds the instance
 * through the private constructor or throws, naming the first id it could not find. Several fields
 * have names unlike their ids: dateText comes from dod_txvDate, clientName from dod_txvName and
 * serviceName from dod_txvType. The binding between a field and its view is set only by bind's
 * lookups.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_ongoing_detail. */
public final class DialogOngoingDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id dod_txvDate.
     */
    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final AppCompatImageView dodIvPhoto;

    /**
     * Found under the id dod_txvName.
     */
    @NonNull
    public final MaterialTextView clientName;

    @NonNull
    public final MaterialTextView companyName;

    @NonNull
    public final MaterialTextView originMain;

    @NonNull
    public final MaterialTextView originSecondary;

    /**
     * Found under dod_txvOriginReference. This binding has no separate destination reference
     * field.
     */
    @NonNull
    public final MaterialTextView reference;

    @NonNull
    public final LinearLayout dodViewDestination;

    /**
     * The only RecyclerView here. Destination entries are not held as fixed text views the way the
     * offer binding holds them.
     */
    @NonNull
    public final RecyclerView dodRvDestination;

    @NonNull
    public final AppCompatImageView paymentIcon;

    @NonNull
    public final MaterialTextView paymentName;

    /**
     * Found under the id dod_txvType.
     */
    @NonNull
    public final MaterialTextView serviceName;

    /**
     * Called only from bind, with arguments in lookup order and each one already checked for null.
     */
    private DialogOngoingDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dateText, @NonNull AppCompatImageView dodIvPhoto, @NonNull MaterialTextView clientName, @NonNull MaterialTextView companyName, @NonNull MaterialTextView originMain, @NonNull MaterialTextView originSecondary, @NonNull MaterialTextView reference, @NonNull LinearLayout dodViewDestination, @NonNull RecyclerView dodRvDestination, @NonNull AppCompatImageView paymentIcon, @NonNull MaterialTextView paymentName, @NonNull MaterialTextView serviceName) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.dodIvPhoto = dodIvPhoto;
        this.clientName = clientName;
        this.companyName = companyName;
        this.originMain = originMain;
        this.originSecondary = originSecondary;
        this.reference = reference;
        this.dodViewDestination = dodViewDestination;
        this.dodRvDestination = dodRvDestination;
        this.paymentIcon = paymentIcon;
        this.paymentName = paymentName;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOngoingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOngoingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so bind always receives the layout's root. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_ongoing_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same lookup-then-break scheme as the other bindings: id always holds the id
     * currently being tried. For example, if every view before dod_rvDestination is found and that
     * one is absent, the exception names dod_rvDestination and the three payment and type lookups
     * never run.
     */
    @NonNull
    public static DialogOngoingDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dod_txvDate;
            // A view of a different type under this id fails the generic cast with
            // ClassCastException rather than being reported as missing.
            MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.dod_ivPhoto;
            AppCompatImageView dodIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (dodIvPhoto == null) {
                break missingId;
            }
            id = R.id.dod_txvName;
            MaterialTextView clientName = ViewBindings.findChildViewById(rootView, id);
            if (clientName == null) {
                break missingId;
            }
            id = R.id.dod_txvCompany;
            MaterialTextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.dod_txvOrigin;
            MaterialTextView originMain = ViewBindings.findChildViewById(rootView, id);
            if (originMain == null) {
                break missingId;
            }
            id = R.id.dod_txvOriginSecondary;
            MaterialTextView originSecondary = ViewBindings.findChildViewById(rootView, id);
            if (originSecondary == null) {
                break missingId;
            }
            id = R.id.dod_txvOriginReference;
            MaterialTextView reference = ViewBindings.findChildViewById(rootView, id);
            if (reference == null) {
                break missingId;
            }
            id = R.id.dod_viewDestination;
            LinearLayout dodViewDestination = ViewBindings.findChildViewById(rootView, id);
            if (dodViewDestination == null) {
                break missingId;
            }
            id = R.id.dod_rvDestination;
            // Only finds the list. Setting its layout manager and adapter is left to whatever code
            // holds the binding.
            RecyclerView dodRvDestination = ViewBindings.findChildViewById(rootView, id);
            if (dodRvDestination == null) {
                break missingId;
            }
            id = R.id.dod_ivPayment;
            AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }
            id = R.id.dod_txvPayment;
            MaterialTextView paymentName = ViewBindings.findChildViewById(rootView, id);
            if (paymentName == null) {
                break missingId;
            }
            id = R.id.dod_txvType;
            MaterialTextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout or this cast throws; it is not checked by id.
            return new DialogOngoingDetailBinding((LinearLayout) rootView, dateText, dodIvPhoto, clientName, companyName, originMain, originSecondary, reference, dodViewDestination, dodRvDestination, paymentIcon, paymentName, serviceName);
        }
        // Runs only after a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
