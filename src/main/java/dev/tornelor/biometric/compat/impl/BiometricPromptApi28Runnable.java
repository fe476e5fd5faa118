/*
 * Runnable that runs one deferred step of a BiometricPromptApi28Impl when posted. Action 0 starts
 * the deferred authentication, 1 reports success through the auth callback helper, and any other
 * value reports failure.
 */
package dev.tornelor.biometric.compat.impl;

public final class BiometricPromptApi28Runnable implements Runnable {
    public final int action;
    public final BiometricPromptApi28Impl impl;

    public BiometricPromptApi28Runnable(int i, BiometricPromptApi28Impl biometricPromptApi28Impl) {
        this.action = i;
        this.impl = biometricPromptApi28Impl;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                BiometricPromptApi28Impl.authenticateDeferred(impl);
                return;
            case 1:
                BiometricPromptApi28Impl$authCallback$1.notifySucceeded(impl);
                return;
            default:
                BiometricPromptApi28Impl$authCallback$1.notifyFailed(impl);
        }
    }
}
