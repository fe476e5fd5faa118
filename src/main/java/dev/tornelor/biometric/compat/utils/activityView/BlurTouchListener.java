/*
 * Touch listener with no target. Action 0 sends events to WindowBackgroundBlurring.consumeTouch
 * and any other code to WindowForegroundBlurring.consumeTouch, and the returned boolean marks
 * whether the event was consumed.
 */
package dev.tornelor.biometric.compat.utils.activityView;

import android.view.MotionEvent;
import android.view.View;

public final class BlurTouchListener implements View.OnTouchListener {
    public final int action;

    public BlurTouchListener(int i) {
        this.action = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (action) {
            case 0:
                return WindowBackgroundBlurring.consumeTouch(view, motionEvent);
            default:
                return WindowForegroundBlurring.consumeTouch(view, motionEvent);
        }
    }
}
