/*
 * Handles a tap on one option of the font-size dialog. Kind 0 picks the normal size and any other
 * kind picks the large size. Each branch dismisses the dialog first, then changes the Font
 * setting, then calls onSelected.invoke().
 */
package app.dialogs.listeners;

import android.view.View;

import com.cloud.driver.activity.configuration.view.dialog.DialogChooseFont;

import app.configuration.callbacks.ConfigurationCallback;

import nexus.driver.logic.util.Font;

public final class FontOptionClickListener implements View.OnClickListener {
    // Selects which font size the option applies.
    public final int kind;

    public final DialogChooseFont dialog;

    public final ConfigurationCallback onSelected;

    public FontOptionClickListener(DialogChooseFont dialog, ConfigurationCallback onSelected, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.onSelected = onSelected;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                this.dialog.dialog.dismiss();
                Font.INSTANCE.setFont(Font.Size.Normal.INSTANCE);
                // If onSelected has kind 4, like the one ConfigurationCallback hands to
                // DialogChooseFont, this runs applyFontSize(true). It runs only after the new size
                // has been set.
                this.onSelected.invoke();
                return;
            }
            default: {
                this.dialog.dialog.dismiss();
                Font.INSTANCE.setFont(Font.Size.Large.INSTANCE);
                this.onSelected.invoke();
                return;
            }
        }
    }
}
