/*
 * Holds the inflated activity_zone layout: a CoordinatorLayout root with a card, a clearable text
 * field, a swipe refresh layout and a list. bind finds the four children by id in that order. It
 * throws with the name of the first one that is absent, so later ids are not looked up once one
 * lookup fails.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;
import pe.com.dorravio.views.edittext.NXEditTextClear;

/** View binding of layout activity_zone. */
public final class ActivityZoneBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialCardView azCardZone;

    @NonNull
    public final NXEditTextClear azEdtZone;

    @NonNull
    public final SwipeRefreshLayout azSwipe;

    @NonNull
    public final RecyclerView azRvZone;

    /**
     * The constructor is private: instances come only from bind, after all four views have been
     * found.
     */
    private ActivityZoneBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView azCardZone, @NonNull NXEditTextClear azEdtZone, @NonNull SwipeRefreshLayout azSwipe, @NonNull RecyclerView azRvZone) {
        this.rootView = rootView;
        this.azCardZone = azCardZone;
        this.azEdtZone = azEdtZone;
        this.azSwipe = azSwipe;
        this.azRvZone = azRvZone;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only sets the root's layout params during inflation. Attaching, when
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZoneBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block skips the return and leaves id set to the lookup that failed.
        missingId: {
            id = R.id.az_cardZone;
            MaterialCardView azCardZone = ViewBindings.findChildViewById(rootView, id);
            if (azCardZone == null) {
                break missingId;
            }
            id = R.id.az_edtZone;
            // The field has the NXEditTextClear type, so a view with this id of another class
            // fails the assignment with ClassCastException.
            NXEditTextClear azEdtZone = ViewBindings.findChildViewById(rootView, id);
            if (azEdtZone == null) {
                break missingId;
            }
            id = R.id.az_swipe;
            SwipeRefreshLayout azSwipe = ViewBindings.findChildViewById(rootView, id);
            if (azSwipe == null) {
                break missingId;
            }
            id = R.id.az_rvZone;
            RecyclerView azRvZone = ViewBindings.findChildViewById(rootView, id);
            if (azRvZone == null) {
                break missingId;
            }
            return new ActivityZoneBinding((CoordinatorLayout) rootView, azCardZone, azEdtZone, azSwipe, azRvZone);
        }
        // Example: if az_cardZone and az_edtZone are present but az_swipe is absent, id is
        // R.id.az_swipe and the list is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
