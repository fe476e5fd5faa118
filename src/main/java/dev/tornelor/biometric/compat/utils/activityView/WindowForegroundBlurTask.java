/*
 * Runnable that runs one icon step of a WindowForegroundBlurring for a given BiometricType. Action
 * 0 sets the icon up, 1 updates it, and any other code resets it. It stores both the blurring
 * instance and the type, so each step runs later with the same pair.
 */
package dev.tornelor.biometric.compat.utils.activityView;

import dev.tornelor.biometric.compat.BiometricType;

public final class WindowForegroundBlurTask implements Runnable {
    public final int action;
    public final WindowForegroundBlurring blurring;
    public final BiometricType type;

    public WindowForegroundBlurTask(WindowForegroundBlurring windowForegroundBlurring, BiometricType biometricType, int i) {
        this.action = i;
        this.blurring = windowForegroundBlurring;
        this.type = biometricType;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                WindowForegroundBlurring.setupIcon(blurring, type);
                return;
            case 1:
                WindowForegroundBlurring.updateIcon(blurring, type);
                return;
            default:
                WindowForegroundBlurring.resetIcon(blurring, type);
        }
    }
}
