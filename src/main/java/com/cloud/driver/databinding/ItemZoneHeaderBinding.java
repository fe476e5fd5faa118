package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.driver.R;

public final class ItemZoneHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final ImageView nameIcon;

    @NonNull
    public final LinearLayout driversLayout;

    @NonNull
    public final ImageView driversIcon;

    @NonNull
    public final LinearLayout servicesLayout;

    @NonNull
    public final ImageView servicesIcon;

    /**
     * Parameters come as three icons, then three layouts, each group ordered drivers, name,
     * services. This differs from the field order.
     */
    public ItemZoneHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView driversIcon, @NonNull ImageView nameIcon, @NonNull ImageView servicesIcon, @NonNull LinearLayout driversLayout, @NonNull LinearLayout nameLayout, @NonNull LinearLayout servicesLayout) {
        this.rootLayout = rootLayout;
        this.nameLayout = nameLayout;
        this.nameIcon = nameIcon;
        this.driversLayout = driversLayout;
        this.driversIcon = driversIcon;
        this.servicesLayout = servicesLayout;
        this.servicesIcon = servicesIcon;
    }

    @NonNull
    public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the header is not added to parent; parent only shapes its
        // layout params.
        View view = inflater.inflate(R.layout.item_zone_header, parent, false);
        // id always holds the id looked up last, so on failure the message names the first view
        // found missing.
        int id = R.id.iz_ivDrivers;
        ImageView iconDrivers = ViewBindings.findChildViewById(view, id);
        if (iconDrivers != null) {
            id = R.id.iz_ivName;
            ImageView iconName = ViewBindings.findChildViewById(view, id);
            if (iconName != null) {
                id = R.id.iz_ivServices;
                ImageView iconServices = ViewBindings.findChildViewById(view, id);
                if (iconServices != null) {
                    id = R.id.iz_txvDrivers;
                    // The view under iz_txvDrivers is read as a LinearLayout; any other type there
                    // throws ClassCastException before the null check runs.
                    LinearLayout labelDrivers = ViewBindings.findChildViewById(view, id);
                    if (labelDrivers != null) {
                        id = R.id.iz_txvName;
                        LinearLayout labelName = ViewBindings.findChildViewById(view, id);
                        if (labelName != null) {
                            id = R.id.iz_txvServices;
                            LinearLayout labelServices = ViewBindings.findChildViewById(view, id);
                            if (labelServices != null) {
                                // The root must be a LinearLayout. The arguments already follow
                                // the constructor's grouped icon-then-layout order.
                                return new ItemZoneHeaderBinding((LinearLayout) view, iconDrivers, iconName, iconServices, labelDrivers, labelName, labelServices);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the failing id into a
        // readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
