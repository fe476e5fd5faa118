/*
 * Runnable for the Soter fingerprint module that keeps an AuthCallback, the module and a task
 * code, and on run() hands the callback and module to one static AuthCallback helper picked by the
 * code. Because the fields are final, the chosen step is fixed when the object is built and
 * repeats identically on every run.
 */
package dev.tornelor.biometric.compat.engine.internal.fingerprint;

public final class SoterFingerprintAuthTask implements Runnable {
    public final SoterFingerprintUnlockModule.AuthCallback $callback;
    public final SoterFingerprintUnlockModule $module;
    // Selects which callback action run() performs
    public final int $task;

    public SoterFingerprintAuthTask(SoterFingerprintUnlockModule.AuthCallback authCallback, SoterFingerprintUnlockModule soterFingerprintUnlockModule, int i) {
        this.$task = i;
        this.$callback = authCallback;
        this.$module = soterFingerprintUnlockModule;
    }

    /**
     * Module-first overload that fills the same fields as the callback-first one.
     */
    public SoterFingerprintAuthTask(SoterFingerprintUnlockModule soterFingerprintUnlockModule, SoterFingerprintUnlockModule.AuthCallback authCallback, int i) {
        this.$task = i;
        this.$module = soterFingerprintUnlockModule;
        this.$callback = authCallback;
    }

    @Override
    public final void run() {
        int i = this.$task;
        if (i == 0) {
            // Mapping for this module: 0 calls c, 1 calls a and 2 calls b.
            SoterFingerprintUnlockModule.AuthCallback.c(this.$callback, this.$module);
        } else if (i == 1) {
            SoterFingerprintUnlockModule.AuthCallback.a(this.$callback, this.$module);
        } else if (i == 2) {
            SoterFingerprintUnlockModule.AuthCallback.b(this.$callback, this.$module);
        } else {
            // Any other code, negative or above 2, calls d.
            SoterFingerprintUnlockModule.AuthCallback.d(this.$callback, this.$module);
        }
    }
}
