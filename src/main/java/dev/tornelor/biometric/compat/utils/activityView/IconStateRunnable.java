/*
 * Runnable that changes the icon state for one BiometricType through IconStateHelper. Action 0
 * applies the state and any other code resets it, so the two can be posted as a pair.
 */
package dev.tornelor.biometric.compat.utils.activityView;

import dev.tornelor.biometric.compat.BiometricType;

public final class IconStateRunnable implements Runnable {
    public final int action;
    public final BiometricType type;

    public IconStateRunnable(int i, BiometricType biometricType) {
        this.action = i;
        this.type = biometricType;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                IconStateHelper.applyIconState(type);
                return;
            default:
                IconStateHelper.resetIconState(type);
        }
    }
}
