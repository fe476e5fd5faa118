/*
 * Holds the inflated activity_main layout, whose DrawerLayout root is exposed both as the root and
 * as drawerMenu. Its two included layouts are found by the ids am_viewContent and am_viewMenu.
 * Each is wrapped by calling its own bind method, so a missing view inside either include throws
 * from that nested bind rather than from here.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/**
 * View binding of layout activity_main.
 * The drawer, the content and the menu keep the names the main screen reads: drawerMenu, content, menu.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerMenu;

    @NonNull
    public final ActivityMainContentBinding content;

    @NonNull
    public final ActivityMainMenuBinding menu;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerMenu, @NonNull ActivityMainContentBinding content, @NonNull ActivityMainMenuBinding menu) {
        this.rootView = rootView;
        this.drawerMenu = drawerMenu;
        this.content = content;
        this.menu = menu;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. With attachToParent true it is added to parent after
        // inflation, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // drawerMenu is the root itself, cast directly; a root of another type throws
            // ClassCastException before any lookup happens.
            DrawerLayout drawerMenu = (DrawerLayout) rootView;
            id = R.id.am_viewContent;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The content binding is built before the menu is looked up, so an error in the
            // content layout is raised first.
            ActivityMainContentBinding binding_content = ActivityMainContentBinding.bind(content);
            id = R.id.am_viewMenu;
            View menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            ActivityMainMenuBinding binding_menu = ActivityMainMenuBinding.bind(menu);
            return new ActivityMainBinding((DrawerLayout) rootView, drawerMenu, binding_content, binding_menu);
        }
        // Only the two include ids can be named here; ids inside the included layouts are reported
        // by their own bind methods.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
