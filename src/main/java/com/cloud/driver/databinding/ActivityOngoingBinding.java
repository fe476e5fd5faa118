/*
 * Holds the inflated activity_ongoing layout: a CoordinatorLayout root with a list and a state
 * holder view. bind finds both by id, list first, and throws with the name of the first one that
 * is absent. inflate builds the view tree and hands it to bind.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.cloud.driver.views.ViewStateHolder;

/** View binding of layout activity_ongoing. */
public final class ActivityOngoingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView aoRvOngoing;

    @NonNull
    public final ViewStateHolder aoVshState;

    private ActivityOngoingBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView aoRvOngoing, @NonNull ViewStateHolder aoVshState) {
        this.rootView = rootView;
        this.aoRvOngoing = aoRvOngoing;
        this.aoVshState = aoVshState;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching. When attachToParent is true it is added to
        // parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_ongoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOngoingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ao_rvOngoing;
            // The lookup searches the root's descendants. A view with the right id but another
            // type fails the assignment with ClassCastException.
            RecyclerView aoRvOngoing = ViewBindings.findChildViewById(rootView, id);
            if (aoRvOngoing == null) {
                break missingId;
            }
            id = R.id.ao_vshState;
            ViewStateHolder aoVshState = ViewBindings.findChildViewById(rootView, id);
            if (aoVshState == null) {
                break missingId;
            }
            // The cast expects a CoordinatorLayout root; a root of another type throws
            // ClassCastException.
            return new ActivityOngoingBinding((CoordinatorLayout) rootView, aoRvOngoing, aoVshState);
        }
        // id still holds the value set just before the failed lookup, so the message names either
        // ao_rvOngoing or ao_vshState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
