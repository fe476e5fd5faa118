package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.driver.views.ViewStateHolder;

/**
 * Binding for the ongoing list with its state holder. getRoot returns the coordinator layout.
 */
public final class ActivityOngoingBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ViewStateHolder stateHolder;
    @NonNull
    private CoordinatorLayout widget;

    /**
     * Argument order is root, list, state holder. Each is stored in the matching field.
     */
    public ActivityOngoingBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull ViewStateHolder viewStateHolder) {
        this.widget = coordinatorLayout;
        this.list = recyclerView;
        this.stateHolder = viewStateHolder;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.widget;
    }
}
