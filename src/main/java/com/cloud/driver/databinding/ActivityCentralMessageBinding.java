package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/** View binding of layout activity_central_message. */
public final class ActivityCentralMessageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView acmFragMain;

    private ActivityCentralMessageBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView acmFragMain) {
        this.rootView = rootView;
        this.acmFragMain = acmFragMain;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCentralMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCentralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_central_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCentralMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.acm_fragMain;
            FragmentContainerView acmFragMain = ViewBindings.findChildViewById(rootView, id);
            if (acmFragMain == null) {
                break missingId;
            }
            return new ActivityCentralMessageBinding((CoordinatorLayout) rootView, acmFragMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
