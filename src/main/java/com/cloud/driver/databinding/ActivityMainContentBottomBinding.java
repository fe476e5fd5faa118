/*
 * Holds the inflated activity_main_content_bottom layout. It has a RelativeLayout root, two
 * LinearLayouts, a FrameLayout, a bottom LinearLayout, and an included service layout wrapped in
 * its own binding. bind looks up the five ids in order and binds the include as soon as it is
 * found. It throws with the name of the first id that is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/**
 * View binding of layout activity_main_content_bottom. The root is the main screen's bottom sheet
 * (bottomPanel); amcb_viewMainBottom is layoutBottom.
 */
public final class ActivityMainContentBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up separately: the constructor sets it to the same object as rootView.
     */
    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final LinearLayout amcbViewSheet;

    @NonNull
    public final ActivityMainContentBottomServiceBinding amcbViewService;

    @NonNull
    public final LinearLayout amcbViewMain;

    @NonNull
    public final FrameLayout amcbViewFragmentMain;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Takes the root once and stores it in both rootView and bottomPanel, so the two fields always
     * refer to one view.
     */
    private ActivityMainContentBottomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout amcbViewSheet, @NonNull ActivityMainContentBottomServiceBinding amcbViewService, @NonNull LinearLayout amcbViewMain, @NonNull FrameLayout amcbViewFragmentMain, @NonNull LinearLayout layoutBottom) {
        this.rootView = rootView;
        this.bottomPanel = rootView;
        this.amcbViewSheet = amcbViewSheet;
        this.amcbViewService = amcbViewService;
        this.amcbViewMain = amcbViewMain;
        this.amcbViewFragmentMain = amcbViewFragmentMain;
        this.layoutBottom = layoutBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainContentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The root is attached after inflation,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_content_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainContentBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amcb_viewSheet;
            LinearLayout amcbViewSheet = ViewBindings.findChildViewById(rootView, id);
            if (amcbViewSheet == null) {
                break missingId;
            }
            id = R.id.amcb_viewService;
            // Fetched as a plain View because it is an included layout, then handed to
            // ActivityMainContentBottomServiceBinding.bind below.
            View amcbViewService = ViewBindings.findChildViewById(rootView, id);
            if (amcbViewService == null) {
                break missingId;
            }
            // This nested bind runs before amcb_viewMain is looked up, so if it throws, the later
            // ids are never checked.
            ActivityMainContentBottomServiceBinding binding_amcbViewService = ActivityMainContentBottomServiceBinding.bind(amcbViewService);
            id = R.id.amcb_viewMain;
            LinearLayout amcbViewMain = ViewBindings.findChildViewById(rootView, id);
            if (amcbViewMain == null) {
                break missingId;
            }
            id = R.id.amcb_viewFragmentMain;
            FrameLayout amcbViewFragmentMain = ViewBindings.findChildViewById(rootView, id);
            if (amcbViewFragmentMain == null) {
                break missingId;
            }
            id = R.id.amcb_viewMainBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }
            return new ActivityMainContentBottomBinding((RelativeLayout) rootView, amcbViewSheet, binding_amcbViewService, amcbViewMain, amcbViewFragmentMain, layoutBottom);
        }
        // Example: if amcb_viewFragmentMain is absent, the first three lookups pass and id is left
        // at R.id.amcb_viewFragmentMain. Its resource name then ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
