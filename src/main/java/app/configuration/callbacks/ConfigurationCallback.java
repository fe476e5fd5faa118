/*
 * Builds objects for the configuration activity or refreshes part of its display, depending on an
 * int kind. invoke() creates the presenter or one of three dialogs. Each dialog gets a fresh
 * callback of another kind: theme gets 2, navigation gets 1 and font gets 4. Calling invoke() on
 * that callback later refreshes the matching label or the font size. invoke(View) does something
 * different: it passes the kind to ConfigurationClickListener to handle a row tap.
 */
package app.configuration.callbacks;

import com.cloud.driver.activity.configuration.presenter.ConfigurationPresenterImpl;
import com.cloud.driver.activity.configuration.view.ActConfiguration;
import com.cloud.driver.activity.configuration.view.dialog.DialogChooseFont;
import com.cloud.driver.activity.configuration.view.dialog.DialogChooseNavigation;
import com.cloud.driver.activity.configuration.view.dialog.DialogTheme;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurationCallback implements Function0 {
    /**
     * The settings rows, as ConfigurationClickListener numbers its actions: invoke(View) runs the
     * click of the row the kind names.
     */
    public static final int TAG_FONT = 0;
    public static final int TAG_AUTO_START = 1;
    public static final int TAG_OVERLAY = 2;
    public static final int TAG_STORE = 3;
    public static final int TAG_TEAM = 4;
    public static final int TAG_ANY = 5;
    public static final int TAG_SERVICES = 6;
    public static final int TAG_THEME = 8;
    public static final int TAG_NAVIGATION = 10;

    // Selects which action invoke() performs.
    public final int kind;
    public final ActConfiguration configuration;

    /** A tap on the settings row of this kind. */
    public final void invoke(View view) {
        // A new listener is built on every tap. kind is passed on unchanged, so here it is read by
        // that listener's row numbering, not by the cases of invoke().
        new ConfigurationClickListener(configuration, kind).onClick(view);
    }

    public ConfigurationCallback(ActConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActConfiguration activity = this.configuration;
        switch (kind) {
            case 0: {
                // The activity is passed as both constructor arguments, and the presenter is
                // returned to the caller rather than kept here.
                return new ConfigurationPresenterImpl(activity, activity);
            }
            case 1: {
                activity.applyNavigationApp();
                return unit;
            }
            case 2: {
                activity.applyThemeLabel();
                return unit;
            }
            case 3: {
                // A kind-2 callback means a later invoke() on it, once a theme is picked, runs
                // applyThemeLabel.
                return new DialogTheme(activity, new ConfigurationCallback(activity, 2));
            }
            case 4: {
                activity.applyFontSize(true);
                return unit;
            }
            case 5: {
                return new DialogChooseNavigation(activity, new ConfigurationCallback(activity, 1));
            }
            // Every kind not matched above, including 6 and 8 or a negative value, builds the font
            // dialog with a kind-4 callback.
            default: {
                return new DialogChooseFont(activity, new ConfigurationCallback(activity, 4));
            }
        }
    }
}
