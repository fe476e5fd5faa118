package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout activity_main_content.
 * amc_viewDriverState is a plain FrameLayout until ViewMainDriverState is in the build.
 */
public final class ActivityMainContentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView amcMapView;

    @NonNull
    public final LinearLayout amcViewTop;

    @NonNull
    public final View amcStatusBar;

    @NonNull
    public final MaterialButton amcBtnMenu;

    @NonNull
    public final LinearLayout amcViewZone;

    @NonNull
    public final MaterialTextView amcTxvDistrict;

    @NonNull
    public final MaterialTextView amcTxvAddress;

    @NonNull
    public final CircularProgressIndicator amcProgress;

    @NonNull
    public final MaterialButton amcBtnReload;

    @NonNull
    public final FrameLayout amcViewDriverState;

    @NonNull
    public final LinearLayout amcViewOrigin;

    @NonNull
    public final MaterialButton amcBtnNoClient;

    @NonNull
    public final MaterialButton amcBtnRefuse;

    @NonNull
    public final LinearLayout amcViewNavigation;

    @NonNull
    public final LinearLayout amcViewSos;

    @NonNull
    public final MaterialButton amcBtnCurrentPosition;

    @NonNull
    public final FrameLayout amcViewMapBottom;

    @NonNull
    public final ActivityMainContentBottomBinding amcViewBottom;

    @NonNull
    public final BottomNavigationView amcBottomMenu;

    private ActivityMainContentBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView amcMapView, @NonNull LinearLayout amcViewTop, @NonNull View amcStatusBar, @NonNull MaterialButton amcBtnMenu, @NonNull LinearLayout amcViewZone, @NonNull MaterialTextView amcTxvDistrict, @NonNull MaterialTextView amcTxvAddress, @NonNull CircularProgressIndicator amcProgress, @NonNull MaterialButton amcBtnReload, @NonNull FrameLayout amcViewDriverState, @NonNull LinearLayout amcViewOrigin, @NonNull MaterialButton amcBtnNoClient, @NonNull MaterialButton amcBtnRefuse, @NonNull LinearLayout amcViewNavigation, @NonNull LinearLayout amcViewSos, @NonNull MaterialButton amcBtnCurrentPosition, @NonNull FrameLayout amcViewMapBottom, @NonNull ActivityMainContentBottomBinding amcViewBottom, @NonNull BottomNavigationView amcBottomMenu) {
        this.rootView = rootView;
        this.amcMapView = amcMapView;
        this.amcViewTop = amcViewTop;
        this.amcStatusBar = amcStatusBar;
        this.amcBtnMenu = amcBtnMenu;
        this.amcViewZone = amcViewZone;
        this.amcTxvDistrict = amcTxvDistrict;
        this.amcTxvAddress = amcTxvAddress;
        this.amcProgress = amcProgress;
        this.amcBtnReload = amcBtnReload;
        this.amcViewDriverState = amcViewDriverState;
        this.amcViewOrigin = amcViewOrigin;
        this.amcBtnNoClient = amcBtnNoClient;
        this.amcBtnRefuse = amcBtnRefuse;
        this.amcViewNavigation = amcViewNavigation;
        this.amcViewSos = amcViewSos;
        this.amcBtnCurrentPosition = amcBtnCurrentPosition;
        this.amcViewMapBottom = amcViewMapBottom;
        this.amcViewBottom = amcViewBottom;
        this.amcBottomMenu = amcBottomMenu;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amc_mapView;
            FragmentContainerView amcMapView = ViewBindings.findChildViewById(rootView, id);
            if (amcMapView == null) {
                break missingId;
            }
            id = R.id.amc_viewTop;
            LinearLayout amcViewTop = ViewBindings.findChildViewById(rootView, id);
            if (amcViewTop == null) {
                break missingId;
            }
            id = R.id.amc_statusBar;
            View amcStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (amcStatusBar == null) {
                break missingId;
            }
            id = R.id.amc_btnMenu;
            MaterialButton amcBtnMenu = ViewBindings.findChildViewById(rootView, id);
            if (amcBtnMenu == null) {
                break missingId;
            }
            id = R.id.amc_viewZone;
            LinearLayout amcViewZone = ViewBindings.findChildViewById(rootView, id);
            if (amcViewZone == null) {
                break missingId;
            }
            id = R.id.amc_txvDistrict;
            MaterialTextView amcTxvDistrict = ViewBindings.findChildViewById(rootView, id);
            if (amcTxvDistrict == null) {
                break missingId;
            }
            id = R.id.amc_txvAddress;
            MaterialTextView amcTxvAddress = ViewBindings.findChildViewById(rootView, id);
            if (amcTxvAddress == null) {
                break missingId;
            }
            id = R.id.amc_progress;
            CircularProgressIndicator amcProgress = ViewBindings.findChildViewById(rootView, id);
            if (amcProgress == null) {
                break missingId;
            }
            id = R.id.amc_btnReload;
            MaterialButton amcBtnReload = ViewBindings.findChildViewById(rootView, id);
            if (amcBtnReload == null) {
                break missingId;
            }
            id = R.id.amc_viewDriverState;
            FrameLayout amcViewDriverState = ViewBindings.findChildViewById(rootView, id);
            if (amcViewDriverState == null) {
                break missingId;
            }
            id = R.id.amc_viewOrigin;
            LinearLayout amcViewOrigin = ViewBindings.findChildViewById(rootView, id);
            if (amcViewOrigin == null) {
                break missingId;
            }
            id = R.id.amc_btnNoClient;
            MaterialButton amcBtnNoClient = ViewBindings.findChildViewById(rootView, id);
            if (amcBtnNoClient == null) {
                break missingId;
            }
            id = R.id.amc_btnRefuse;
            MaterialButton amcBtnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (amcBtnRefuse == null) {
                break missingId;
            }
            id = R.id.amc_viewNavigation;
            LinearLayout amcViewNavigation = ViewBindings.findChildViewById(rootView, id);
            if (amcViewNavigation == null) {
                break missingId;
            }
            id = R.id.amc_viewSos;
            LinearLayout amcViewSos = ViewBindings.findChildViewById(rootView, id);
            if (amcViewSos == null) {
                break missingId;
            }
            id = R.id.amc_btnCurrentPosition;
            MaterialButton amcBtnCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (amcBtnCurrentPosition == null) {
                break missingId;
            }
            id = R.id.amc_viewMapBottom;
            FrameLayout amcViewMapBottom = ViewBindings.findChildViewById(rootView, id);
            if (amcViewMapBottom == null) {
                break missingId;
            }
            id = R.id.amc_viewBottom;
            View amcViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (amcViewBottom == null) {
                break missingId;
            }
            ActivityMainContentBottomBinding binding_amcViewBottom = ActivityMainContentBottomBinding.bind(amcViewBottom);
            id = R.id.amc_bottomMenu;
            BottomNavigationView amcBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (amcBottomMenu == null) {
                break missingId;
            }
            return new ActivityMainContentBinding((CoordinatorLayout) rootView, amcMapView, amcViewTop, amcStatusBar, amcBtnMenu, amcViewZone, amcTxvDistrict, amcTxvAddress, amcProgress, amcBtnReload, amcViewDriverState, amcViewOrigin, amcBtnNoClient, amcBtnRefuse, amcViewNavigation, amcViewSos, amcBtnCurrentPosition, amcViewMapBottom, binding_amcViewBottom, amcBottomMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
