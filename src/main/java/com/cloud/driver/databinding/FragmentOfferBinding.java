/*
 * Binds a fragment_offer view tree, keeping its CoordinatorLayout root and four required children:
 * a MaterialToolbar, a SwipeRefreshLayout, a RecyclerView and a ViewStateHolder. inflate produces
 * the tree, and bind resolves fo_toolbar, fo_swipe, fo_rvOffer and fo_vshState in that order. The
 * private constructor is called only when every lookup found a view. The first missing id ends
 * bind with a NullPointerException carrying its resource name.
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
import com.cloud.driver.views.ViewStateHolder;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout fragment_offer. */
public final class FragmentOfferBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar foToolbar;

    @NonNull
    public final SwipeRefreshLayout foSwipe;

    @NonNull
    public final RecyclerView foRvOffer;

    /**
     * ViewStateHolder comes from this app's views package; the binding only stores the reference
     * found under fo_vshState.
     */
    @NonNull
    public final ViewStateHolder foVshState;

    private FragmentOfferBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar foToolbar, @NonNull SwipeRefreshLayout foSwipe, @NonNull RecyclerView foRvOffer, @NonNull ViewStateHolder foVshState) {
        this.rootView = rootView;
        this.foToolbar = foToolbar;
        this.foSwipe = foSwipe;
        this.foRvOffer = foRvOffer;
        this.foVshState = foVshState;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the root; the addView below is the
        // only place the root gets attached.
        View root = inflater.inflate(R.layout.fragment_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfferBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fo_toolbar;
            MaterialToolbar foToolbar = ViewBindings.findChildViewById(rootView, id);
            if (foToolbar == null) {
                break missingId;
            }
            id = R.id.fo_swipe;
            SwipeRefreshLayout foSwipe = ViewBindings.findChildViewById(rootView, id);
            if (foSwipe == null) {
                break missingId;
            }
            // The RecyclerView is only located here; the binding sets no adapter or layout manager
            // on it.
            id = R.id.fo_rvOffer;
            RecyclerView foRvOffer = ViewBindings.findChildViewById(rootView, id);
            if (foRvOffer == null) {
                break missingId;
            }
            id = R.id.fo_vshState;
            ViewStateHolder foVshState = ViewBindings.findChildViewById(rootView, id);
            if (foVshState == null) {
                break missingId;
            }
            return new FragmentOfferBinding((CoordinatorLayout) rootView, foToolbar, foSwipe, foRvOffer, foVshState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with fo_toolbar and fo_swipe but no fo_rvOffer breaks on the third
        // lookup. fo_vshState is never checked, and the message names fo_rvOffer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
