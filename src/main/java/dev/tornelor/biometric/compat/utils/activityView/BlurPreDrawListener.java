/*
 * Pre-draw listener that hands each pre-draw pass to the background blur helper (action 0) or the
 * foreground blur helper (any other code). It returns that helper's boolean, and a false result
 * cancels the current draw.
 */
package dev.tornelor.biometric.compat.utils.activityView;

import android.view.ViewTreeObserver;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int action;
    public final Object target;

    public BlurPreDrawListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (action) {
            case 0:
                return WindowBackgroundBlurring.onPreDraw((WindowBackgroundBlurring) target);
            default:
                return WindowForegroundBlurring.onPreDraw((WindowForegroundBlurring) target);
        }
    }
}
