package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/** View binding of layout activity_earning. */
public final class ActivityEarningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView aeFragMain;

    private ActivityEarningBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView aeFragMain) {
        this.rootView = rootView;
        this.aeFragMain = aeFragMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ae_fragMain;
            FragmentContainerView aeFragMain = ViewBindings.findChildViewById(rootView, id);
            if (aeFragMain == null) {
                break missingId;
            }
            return new ActivityEarningBinding((FrameLayout) rootView, aeFragMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
