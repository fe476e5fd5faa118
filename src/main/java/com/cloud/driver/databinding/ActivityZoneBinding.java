package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pe.com.dorravio.views.edittext.NXEditTextClear;

/**
 * Binding for the zone screen with search, list and swipe refresh. getRoot returns the coordinator
 * layout.
 */
public final class ActivityZoneBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final NXEditTextClear search;
    @NonNull
    private CoordinatorLayout widget;

    /**
     * Argument order is root, search, list, refresh. This differs from the field declaration
     * order, so keep callers aligned.
     */
    public ActivityZoneBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NXEditTextClear nXEditTextClear, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.widget = coordinatorLayout;
        this.search = nXEditTextClear;
        this.list = recyclerView;
        this.refresh = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.widget;
    }
}
