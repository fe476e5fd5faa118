/*
 * Handles a tap on one option of the navigation-app dialog. Kind 0 chooses GMaps and kind 1
 * chooses PMaps. Each branch dismisses the dialog, stores the chosen app in Navigation, and only
 * then calls onSelected.invoke(). This order means the callback sees the new choice.
 */
package app.dialogs.listeners;

import android.view.View;

import com.cloud.driver.activity.configuration.view.dialog.DialogChooseNavigation;

import app.configuration.callbacks.ConfigurationCallback;

import nexus.driver.logic.util.Navigation;

public final class NavigationOptionClickListener implements View.OnClickListener {
    // Selects which navigation app the option applies.
    public final int kind;

    public final DialogChooseNavigation dialog;

    public final ConfigurationCallback onSelected;

    public NavigationOptionClickListener(DialogChooseNavigation dialog, ConfigurationCallback onSelected, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.onSelected = onSelected;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                this.dialog.dialog.dismiss();
                Navigation.INSTANCE.setNavigation(Navigation.App.GMaps.INSTANCE);
                // With a kind-1 callback, like the one ConfigurationCallback passes to
                // DialogChooseNavigation, this runs applyNavigationApp on the activity.
                this.onSelected.invoke();
                return;
            }
            case 1: {
                this.dialog.dialog.dismiss();
                Navigation.INSTANCE.setNavigation(Navigation.App.PMaps.INSTANCE);
                this.onSelected.invoke();
                return;
            }
            // Every kind other than 0 or 1, such as 2, chooses Waze.
            default: {
                this.dialog.dialog.dismiss();
                Navigation.INSTANCE.setNavigation(Navigation.App.Waze.INSTANCE);
                this.onSelected.invoke();
                return;
            }
        }
    }
}
