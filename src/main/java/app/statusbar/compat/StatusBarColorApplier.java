/*
 * Applies a status bar colour and a navigation bar colour to a window, plus a divider colour, as a
 * Runnable to be posted later. Each bar is handled in its own try block, so a failure for the
 * status bar is logged by LogCat.d and the navigation bar is still styled. For each bar, the
 * colour may be replaced by ColorUtil.a, and contrast enforcement is switched on when ColorUtil.b
 * of the final colour is at most 0.1.
 */
package app.statusbar.compat;

import android.os.Build;
import android.view.Window;

import dev.tornelor.common.logging.LogCat;
import dev.tornelor.common.statusbar.BarType;
import dev.tornelor.common.statusbar.ColorUtil;
import dev.tornelor.common.statusbar.StatusBarIconsDarkMode;

public final class StatusBarColorApplier implements Runnable {
    public final Window window;
    public final int statusBarColor;
    public final int navigationBarColor;
    public final int dividerColor;

    public StatusBarColorApplier(Window window, int i, int i2, int i3) {
        this.window = window;
        this.statusBarColor = i;
        this.navigationBarColor = i2;
        this.dividerColor = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Window window = this.window;
        int i = this.statusBarColor;
        int i2 = this.navigationBarColor;
        int i3 = this.dividerColor;
        try {
            boolean c = ColorUtil.c(i);
            // The colour is replaced only when StatusBarIconsDarkMode.a returns false and
            // ColorUtil.c returned false; if either is true, the original colour is kept.
            if (!StatusBarIconsDarkMode.a(window, !c, BarType.STATUSBAR) && !c) {
                i = ColorUtil.a(i);
            }
            int i4 = Build.VERSION.SDK_INT;
            // This sets the possibly replaced colour, and the contrast check below uses that same
            // value.
            window.setStatusBarColor(i);
            if (i4 >= 29) {
                // The threshold is inclusive: a ColorUtil.b result of 0.1 or 0.05 enables
                // enforcement, while 0.2 disables it. The call exists only from API 29.
                window.setStatusBarContrastEnforced(((double) ColorUtil.b(i, 0)) <= 0.1d);
            }
        } catch (Throwable th) {
            LogCat.d(th);
        }
        try {
            boolean c2 = ColorUtil.c(i2);
            if (!StatusBarIconsDarkMode.a(window, !c2, BarType.NAVBAR) && !c2) {
                i2 = ColorUtil.a(i2);
            }
            int i5 = Build.VERSION.SDK_INT;
            window.setNavigationBarColor(i2);
            if (i5 >= 28) {
                // The navigation bar divider colour exists only from API 28, so it is skipped
                // silently on older releases.
                window.setNavigationBarDividerColor(i3);
            }
            if (i5 >= 29) {
                window.setNavigationBarContrastEnforced(((double) ColorUtil.b(i2, 0)) <= 0.1d);
            }
        } catch (Throwable th2) {
            LogCat.d(th2);
        }
    }
}
