/*
 * Gives typed references to the main content layout: a fragment container, a ViewMainDriverState,
 * buttons, text views, a progress indicator, a nested binding for the bottom part and a
 * BottomNavigationView. bind searches for each required child by ID in a fixed order. It hands the
 * amc_viewBottom view to ActivityMainContentBottomBinding.bind and keeps the binding that call
 * returns. Only after every lookup succeeds does it build this object, so every public field is
 * non-null. The constructor also copies two references into extra fields, so those fields share an
 * object with another field. A missing child stops the search with a NullPointerException naming
 * the first absent ID.
 */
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
import com.cloud.driver.activity.main.view.ViewMainDriverState;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout activity_main_content.
 * The main screen reads its views under its own names: amc_viewTop is mainPanel, amc_viewDriverState
 * driverStateView, amc_viewMapBottom viewShadow (the dim layer over the map while the sheet rises),
 * amc_bottomMenu bottomNavigation, and the root layoutMain. amc_btnCurrentPosition is both btnRecenter
 * and followButton: shown while the camera does not follow the driver, a tap re-centres it.
 */
public final class ActivityMainContentBinding implements ViewBinding {
    /**
     * bind casts its argument to CoordinatorLayout only after every lookup passes; the same
     * reference is stored again in layoutMain.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView amcMapView;

    @NonNull
    public final LinearLayout mainPanel;

    /**
     * Typed as plain View, so callers reach only View methods on amc_statusBar without a cast.
     */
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

    /**
     * The generic result of findChildViewById is cast to this app class on assignment in bind, so
     * a different view class under amc_viewDriverState fails with ClassCastException rather than
     * the missing-view error.
     */
    @NonNull
    public final ViewMainDriverState driverStateView;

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

    /**
     * followButton is declared separately, but the constructor fills both fields from one
     * argument, so there is no second button behind it.
     */
    @NonNull
    public final FloatingActionButton btnRecenter;

    @NonNull
    public final FloatingActionButton followButton;

    @NonNull
    public final FrameLayout viewShadow;

    /**
     * Holds a nested binding object rather than a View; the views inside amc_viewBottom are
     * reached through this field's own members.
     */
    @NonNull
    public final ActivityMainContentBottomBinding amcViewBottom;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * The constructor stores the root itself here rather than a looked-up child, so layoutMain and
     * getRoot() return the same object.
     */
    @NonNull
    public final CoordinatorLayout layoutMain;

    /**
     * Twenty parameters fill twenty-two fields: followButton and layoutMain have no parameter of
     * their own and take btnRecenter and rootView.
     */
    private ActivityMainContentBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView amcMapView, @NonNull LinearLayout mainPanel, @NonNull View amcStatusBar, @NonNull MaterialButton amcBtnMenu, @NonNull LinearLayout amcViewZone, @NonNull MaterialTextView amcTxvDistrict, @NonNull MaterialTextView amcTxvAddress, @NonNull CircularProgressIndicator amcProgress, @NonNull MaterialButton amcBtnReload, @NonNull ViewMainDriverState driverStateView, @NonNull LinearLayout amcViewOrigin, @NonNull MaterialButton amcBtnNoClient, @NonNull MaterialButton amcBtnRefuse, @NonNull LinearLayout amcViewNavigation, @NonNull LinearLayout amcViewSos, @NonNull FloatingActionButton btnRecenter, @NonNull FrameLayout viewShadow, @NonNull ActivityMainContentBottomBinding amcViewBottom, @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.amcMapView = amcMapView;
        this.mainPanel = mainPanel;
        this.amcStatusBar = amcStatusBar;
        this.amcBtnMenu = amcBtnMenu;
        this.amcViewZone = amcViewZone;
        this.amcTxvDistrict = amcTxvDistrict;
        this.amcTxvAddress = amcTxvAddress;
        this.amcProgress = amcProgress;
        this.amcBtnReload = amcBtnReload;
        this.driverStateView = driverStateView;
        this.amcViewOrigin = amcViewOrigin;
        this.amcBtnNoClient = amcBtnNoClient;
        this.amcBtnRefuse = amcBtnRefuse;
        this.amcViewNavigation = amcViewNavigation;
        this.amcViewSos = amcViewSos;
        this.btnRecenter = btnRecenter;
        // Because of this aliasing, a click listener set through followButton replaces one set
        // through btnRecenter. Visibility and enabled changes made through either field act on the
        // same view, and the two fields compare equal with ==.
        this.followButton = btnRecenter;
        this.viewShadow = viewShadow;
        this.amcViewBottom = amcViewBottom;
        this.bottomNavigation = bottomNavigation;
        this.layoutMain = rootView;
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
        // attachToRoot stays false so the returned view is the layout root that bind must search
        // and cast; with true LayoutInflater would return the parent.
        View root = inflater.inflate(R.layout.activity_main_content, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainContentBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup last tried; e.g. if amc_viewSos is missing, the break
        // leaves id at R.id.amc_viewSos, and amc_btnCurrentPosition and the later views are never
        // searched.
        int id;
        missingId: {
            id = R.id.amc_mapView;
            FragmentContainerView amcMapView = ViewBindings.findChildViewById(rootView, id);
            if (amcMapView == null) {
                break missingId;
            }
            id = R.id.amc_viewTop;
            LinearLayout mainPanel = ViewBindings.findChildViewById(rootView, id);
            if (mainPanel == null) {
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
            ViewMainDriverState driverStateView = ViewBindings.findChildViewById(rootView, id);
            if (driverStateView == null) {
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
            FloatingActionButton btnRecenter = ViewBindings.findChildViewById(rootView, id);
            if (btnRecenter == null) {
                break missingId;
            }
            id = R.id.amc_viewMapBottom;
            FrameLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }
            id = R.id.amc_viewBottom;
            // Found as a plain View because it only serves as the root handed to the nested bind
            // below.
            View amcViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (amcViewBottom == null) {
                break missingId;
            }
            // This nested bind runs before amc_bottomMenu is searched, so any exception it throws
            // passes straight out of this method, and the bottom menu is then never checked.
            ActivityMainContentBottomBinding binding_amcViewBottom = ActivityMainContentBottomBinding.bind(amcViewBottom);
            id = R.id.amc_bottomMenu;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            // Reached only when every lookup above returned non-null; the CoordinatorLayout cast
            // is the last check made.
            return new ActivityMainContentBinding((CoordinatorLayout) rootView, amcMapView, mainPanel, amcStatusBar, amcBtnMenu, amcViewZone, amcTxvDistrict, amcTxvAddress, amcProgress, amcBtnReload, driverStateView, amcViewOrigin, amcBtnNoClient, amcBtnRefuse, amcViewNavigation, amcViewSos, btnRecenter, viewShadow, binding_amcViewBottom, bottomNavigation);
        }
        // Builds the message from the ID held at the break, in the form package:id/entry, e.g.
        // ending in id/amc_bottomMenu when only the bottom menu is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
