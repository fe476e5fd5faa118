package com.cloud.driver.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.driver.views.ViewStateHolder;

/**
 * Binding for the offer screen: root, offer list, refresh layout and ViewStateHolder, each kept as
 * a final field.
 */
public final class FragmentOfferBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView offerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ViewStateHolder stateHolder;

    /**
     * All four arguments are stored unchanged, and the parameter order matches the field order.
     */
    public FragmentOfferBinding(@NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView offerList, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ViewStateHolder stateHolder) {
        this.rootLayout = rootLayout;
        this.offerList = offerList;
        this.refreshLayout = refreshLayout;
        this.stateHolder = stateHolder;
    }

}
