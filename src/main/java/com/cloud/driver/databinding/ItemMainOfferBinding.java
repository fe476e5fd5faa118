/*
 * Holds typed references to the item_main_offer layout: a MaterialCardView root, six text views
 * and one LinearLayout. The fields drop the imo_ prefix of their ids, so origin comes from
 * imo_txvOrigin and priceView from imo_viewPrice. inflate builds the card and passes it to bind.
 * bind resolves each id and then calls the constructor with the views rearranged into its
 * parameter order.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout item_main_offer.
 * The constructor stays public with the arguments in the order AdapterMainOffer passes them; imo_ivArrow is not kept.
 */
public final class ItemMainOfferBinding implements ViewBinding {
    /**
     * bind casts its argument to MaterialCardView before storing it here.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView destination;

    @NonNull
    public final MaterialTextView destinationSecondary;

    @NonNull
    public final MaterialTextView distance;

    @NonNull
    public final MaterialTextView origin;

    @NonNull
    public final MaterialTextView originSecondary;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final LinearLayout priceView;

    /**
     * Six of the parameters share the type MaterialTextView, so swapping two of them in a call
     * still compiles and only shows up as text in the wrong view. Callers must follow this exact
     * parameter order.
     */
    public ItemMainOfferBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView destination, @NonNull MaterialTextView destinationSecondary, @NonNull MaterialTextView distance, @NonNull MaterialTextView origin, @NonNull MaterialTextView originSecondary, @NonNull MaterialTextView price, @NonNull LinearLayout priceView) {
        this.rootView = rootView;
        this.destination = destination;
        this.destinationSecondary = destinationSecondary;
        this.distance = distance;
        this.origin = origin;
        this.originSecondary = originSecondary;
        this.price = price;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only for layout params. When attachToParent is true, the parent must be
     * non-null, as addView is then called on it.
     */
    @NonNull
    public static ItemMainOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainOfferBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the failure message names the first view not found.
        int id;
        // A failed lookup breaks to the throw. Falling through to the return means all seven views
        // exist.
        missingId: {
            // Lookup order is origin, originSecondary, destination, destinationSecondary,
            // distance, priceView, price. That order decides which absent id is reported, and it
            // differs from the constructor's parameter order.
            id = R.id.imo_txvOrigin;
            MaterialTextView origin = ViewBindings.findChildViewById(rootView, id);
            if (origin == null) {
                break missingId;
            }
            id = R.id.imo_txvOriginSecondary;
            MaterialTextView originSecondary = ViewBindings.findChildViewById(rootView, id);
            if (originSecondary == null) {
                break missingId;
            }
            id = R.id.imo_txvDestination;
            MaterialTextView destination = ViewBindings.findChildViewById(rootView, id);
            if (destination == null) {
                break missingId;
            }
            id = R.id.imo_txvDestinationSecondary;
            MaterialTextView destinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (destinationSecondary == null) {
                break missingId;
            }
            id = R.id.imo_txvDistance;
            MaterialTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            // imo_viewPrice is resolved as a LinearLayout. If the layout changes that element's
            // type, this lookup changes too.
            id = R.id.imo_viewPrice;
            LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.imo_txvPrice;
            MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            // Reorders the views into the constructor's sequence: destination,
            // destinationSecondary, distance, origin, originSecondary, price, priceView.
            // Reordering this list without matching the parameters would bind text views to the
            // wrong fields.
            return new ItemMainOfferBinding((MaterialCardView) rootView, destination, destinationSecondary, distance, origin, originSecondary, price, priceView);
        }
        // Maps the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
