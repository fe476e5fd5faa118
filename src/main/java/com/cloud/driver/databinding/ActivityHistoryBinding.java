package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.driver.views.ViewStateHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the history screen with back button, list, title and state holder. getRoot returns
 * the coordinator layout.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ViewStateHolder stateHolder;
    @NonNull
    private CoordinatorLayout widget;

    /**
     * Argument order is root, back button, list, title, state holder. Each is stored in the
     * matching field.
     */
    public ActivityHistoryBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView materialTextView, @NonNull ViewStateHolder viewStateHolder) {
        this.widget = coordinatorLayout;
        this.backButton = appCompatImageButton;
        this.list = recyclerView;
        this.title = materialTextView;
        this.stateHolder = viewStateHolder;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.widget;
    }
}
