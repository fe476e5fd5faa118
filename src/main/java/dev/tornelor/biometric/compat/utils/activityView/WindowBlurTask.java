/*
 * Runnable that attaches (action 0) or detaches (any other code) the foreground blur of one
 * WindowForegroundBlurring instance, so either step can be posted and run later.
 */
package dev.tornelor.biometric.compat.utils.activityView;

public final class WindowBlurTask implements Runnable {
    public final int action;
    public final WindowForegroundBlurring blurring;

    public WindowBlurTask(WindowForegroundBlurring windowForegroundBlurring, int i) {
        this.action = i;
        this.blurring = windowForegroundBlurring;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                WindowForegroundBlurring.attachBlur(blurring);
                return;
            default:
                WindowForegroundBlurring.detachBlur(blurring);
        }
    }
}
