package app.configuration.callbacks;

import android.widget.CompoundButton;

import androidx.datastore.preferences.core.Preferences;

import com.cloud.driver.activity.configuration.view.ActConfiguration;

import nexus.driver.logic.util.DriverPreferences;

/**
 * Writes one boolean driver preference each time the switch changes state.
 */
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
                int flag = ActConfiguration.DEFAULT_FLAG;
                Preferences.Key key = DriverPreferences.INSTANCE.getDATE_NOW();
                DriverPreferences.INSTANCE.setWidgetBubble(isChecked);
                return;
            }
            case 1: {
                int flag = ActConfiguration.DEFAULT_FLAG;
                Preferences.Key key = DriverPreferences.INSTANCE.getDATE_NOW();
                DriverPreferences.INSTANCE.setSound(isChecked);
                return;
            }
            default: {
                int flag = ActConfiguration.DEFAULT_FLAG;
                Preferences.Key key = DriverPreferences.INSTANCE.getDATE_NOW();
                // Any kind other than 0 or 1 writes the map heat preference.
                DriverPreferences.INSTANCE.setMapHeat(isChecked);
                return;
            }
        }
    }
}
