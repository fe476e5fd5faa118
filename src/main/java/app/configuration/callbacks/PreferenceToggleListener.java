/*
 * Writes a switch's new checked state straight into one DriverPreferences flag chosen by kind.
 * Kind 0 sets the widget bubble and kind 1 sets sound.
 */
package app.configuration.callbacks;

import android.widget.CompoundButton;

import nexus.driver.logic.util.DriverPreferences;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which preference the switch writes.
    public final int kind;

    public PreferenceToggleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                DriverPreferences.INSTANCE.setWidgetBubble(isChecked);
                return;
            }
            case 1: {
                DriverPreferences.INSTANCE.setSound(isChecked);
                return;
            }
            // Any kind other than 0 or 1, such as 2 or -1, writes the map-heat flag.
            default: {
                DriverPreferences.INSTANCE.setMapHeat(isChecked);
                return;
            }
        }
    }
}
