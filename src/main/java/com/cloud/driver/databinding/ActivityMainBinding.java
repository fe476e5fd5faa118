package com.cloud.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the main screen with content and menu sub-bindings. getRoot returns drawerMain.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ActivityMainContentBinding content;
    @NonNull
    public final DrawerLayout drawerMain;
    @NonNull
    public final DrawerLayout drawerMenu;
    @NonNull
    public final ActivityMainMenuBinding menu;

    /**
     * The first DrawerLayout becomes drawerMain and the root, and the second becomes drawerMenu.
     * Swapping them changes getRoot.
     */
    public ActivityMainBinding(@NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerLayout2, @NonNull ActivityMainContentBinding activityMainContentBinding, @NonNull ActivityMainMenuBinding activityMainMenuBinding) {
        this.drawerMain = drawerLayout;
        this.drawerMenu = drawerLayout2;
        this.content = activityMainContentBinding;
        this.menu = activityMainMenuBinding;
    }

    @NonNull
    public final View getRoot() {
        return this.drawerMain;
    }
}
