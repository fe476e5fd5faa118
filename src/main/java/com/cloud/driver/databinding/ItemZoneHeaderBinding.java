/*
 * Binds an item_zone_header view tree: a LinearLayout root with three pairs of a LinearLayout and
 * an AppCompatImageView. inflate creates the tree, and bind looks up the six ids pair by pair,
 * container before image. bind builds the binding only when all six exist. The first missing id
 * ends bind with a NullPointerException that carries its resource name.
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

/**
 * View binding of layout item_zone_header.
 * As in the zone list header, iz_txvName, iz_txvDrivers and iz_txvServices are the label containers (LinearLayout).
 */
public final class ItemZoneHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.iz_txvName, the id that ItemZoneBinding expects to hold a MaterialTextView,
     * so each of the two bindings needs a tree from its own layout.
     */
    @NonNull
    public final LinearLayout izTxvName;

    /**
     * The three image views pair with the three containers by name only; bind does not check that
     * an image sits inside its container.
     */
    @NonNull
    public final AppCompatImageView izIvName;

    @NonNull
    public final LinearLayout izTxvDrivers;

    @NonNull
    public final AppCompatImageView izIvDrivers;

    @NonNull
    public final LinearLayout izTxvServices;

    @NonNull
    public final AppCompatImageView izIvServices;

    /**
     * The parameter order alternates container and image. Swapping two LinearLayouts or two image
     * views in bind's call would compile and mix up the pairs.
     */
    private ItemZoneHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout izTxvName, @NonNull AppCompatImageView izIvName, @NonNull LinearLayout izTxvDrivers, @NonNull AppCompatImageView izIvDrivers, @NonNull LinearLayout izTxvServices, @NonNull AppCompatImageView izIvServices) {
        this.rootView = rootView;
        this.izTxvName = izTxvName;
        this.izIvName = izIvName;
        this.izTxvDrivers = izTxvDrivers;
        this.izIvDrivers = izIvDrivers;
        this.izTxvServices = izTxvServices;
        this.izIvServices = izIvServices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the header root; parent only lends layout
        // params unless addView below attaches it.
        View root = inflater.inflate(R.layout.item_zone_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZoneHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its id first, so at a break id is the one just searched. For
            // example, it is iz_ivDrivers when only that image is missing.
            id = R.id.iz_txvName;
            LinearLayout izTxvName = ViewBindings.findChildViewById(rootView, id);
            if (izTxvName == null) {
                break missingId;
            }
            id = R.id.iz_ivName;
            AppCompatImageView izIvName = ViewBindings.findChildViewById(rootView, id);
            if (izIvName == null) {
                break missingId;
            }
            id = R.id.iz_txvDrivers;
            LinearLayout izTxvDrivers = ViewBindings.findChildViewById(rootView, id);
            if (izTxvDrivers == null) {
                break missingId;
            }
            id = R.id.iz_ivDrivers;
            AppCompatImageView izIvDrivers = ViewBindings.findChildViewById(rootView, id);
            if (izIvDrivers == null) {
                break missingId;
            }
            id = R.id.iz_txvServices;
            LinearLayout izTxvServices = ViewBindings.findChildViewById(rootView, id);
            if (izTxvServices == null) {
                break missingId;
            }
            id = R.id.iz_ivServices;
            AppCompatImageView izIvServices = ViewBindings.findChildViewById(rootView, id);
            if (izIvServices == null) {
                break missingId;
            }
            // Reached after all six lookups; a root that is not a LinearLayout then throws
            // ClassCastException.
            return new ItemZoneHeaderBinding((LinearLayout) rootView, izTxvName, izIvName, izTxvDrivers, izIvDrivers, izTxvServices, izIvServices);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
