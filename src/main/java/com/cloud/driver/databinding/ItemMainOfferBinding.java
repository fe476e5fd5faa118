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
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView imoTxvDestination;

    @NonNull
    public final MaterialTextView imoTxvDestinationSecondary;

    @NonNull
    public final MaterialTextView imoTxvDistance;

    @NonNull
    public final MaterialTextView imoTxvOrigin;

    @NonNull
    public final MaterialTextView imoTxvOriginSecondary;

    @NonNull
    public final MaterialTextView imoTxvPrice;

    @NonNull
    public final LinearLayout imoViewPrice;

    public ItemMainOfferBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView imoTxvDestination, @NonNull MaterialTextView imoTxvDestinationSecondary, @NonNull MaterialTextView imoTxvDistance, @NonNull MaterialTextView imoTxvOrigin, @NonNull MaterialTextView imoTxvOriginSecondary, @NonNull MaterialTextView imoTxvPrice, @NonNull LinearLayout imoViewPrice) {
        this.rootView = rootView;
        this.imoTxvDestination = imoTxvDestination;
        this.imoTxvDestinationSecondary = imoTxvDestinationSecondary;
        this.imoTxvDistance = imoTxvDistance;
        this.imoTxvOrigin = imoTxvOrigin;
        this.imoTxvOriginSecondary = imoTxvOriginSecondary;
        this.imoTxvPrice = imoTxvPrice;
        this.imoViewPrice = imoViewPrice;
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
        int id;
        missingId: {
            id = R.id.imo_txvOrigin;
            MaterialTextView imoTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (imoTxvOrigin == null) {
                break missingId;
            }
            id = R.id.imo_txvOriginSecondary;
            MaterialTextView imoTxvOriginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (imoTxvOriginSecondary == null) {
                break missingId;
            }
            id = R.id.imo_txvDestination;
            MaterialTextView imoTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (imoTxvDestination == null) {
                break missingId;
            }
            id = R.id.imo_txvDestinationSecondary;
            MaterialTextView imoTxvDestinationSecondary = ViewBindings.findChildViewById(rootView, id);
            if (imoTxvDestinationSecondary == null) {
                break missingId;
            }
            id = R.id.imo_txvDistance;
            MaterialTextView imoTxvDistance = ViewBindings.findChildViewById(rootView, id);
            if (imoTxvDistance == null) {
                break missingId;
            }
            id = R.id.imo_viewPrice;
            LinearLayout imoViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (imoViewPrice == null) {
                break missingId;
            }
            id = R.id.imo_txvPrice;
            MaterialTextView imoTxvPrice = ViewBindings.findChildViewById(rootView, id);
            if (imoTxvPrice == null) {
                break missingId;
            }
            return new ItemMainOfferBinding((MaterialCardView) rootView, imoTxvDestination, imoTxvDestinationSecondary, imoTxvDistance, imoTxvOrigin, imoTxvOriginSecondary, imoTxvPrice, imoViewPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
