/*
 * Handles a tap on one option of the theme dialog. Kind 0 applies "light" and kind 1 applies
 * "dark" through ThemeHelper. Each branch dismisses the dialog, applies the theme, and then calls
 * onSelected.invoke().
 */
package app.dialogs.listeners;

import android.view.View;

import com.cloud.driver.activity.configuration.view.dialog.DialogTheme;

import app.configuration.callbacks.ConfigurationCallback;

import pe.com.dorravio.theme.ThemeHelper;

public final class ThemeOptionClickListener implements View.OnClickListener {
    // Selects which theme the option applies.
    public final int kind;

    public final DialogTheme dialog;

    public final ConfigurationCallback onSelected;

    public ThemeOptionClickListener(DialogTheme dialog, ConfigurationCallback onSelected, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.onSelected = onSelected;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                this.dialog.dialog.dismiss();
                ThemeHelper.applyTheme("light");
                // With a kind-2 callback, like the one ConfigurationCallback hands to DialogTheme,
                // this runs applyThemeLabel after the theme is applied.
                this.onSelected.invoke();
                return;
            }
            case 1: {
                this.dialog.dialog.dismiss();
                ThemeHelper.applyTheme("dark");
                this.onSelected.invoke();
                return;
            }
            // Every kind other than 0 or 1 applies "default".
            default: {
                this.dialog.dialog.dismiss();
                ThemeHelper.applyTheme("default");
                this.onSelected.invoke();
                return;
            }
        }
    }
}
