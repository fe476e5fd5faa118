/*
 * Runnable that binds a SupportFingerprintModule and its AuthCallbackCompat to a task code, so one
 * compat callback step can be queued and run later. run() sends both stored references to one
 * static AuthCallbackCompat helper chosen by the code. No state is read or written besides the
 * three final fields.
 */
package dev.tornelor.biometric.compat.engine.internal.fingerprint;

public final class SupportFingerprintAuthTask implements Runnable {
    public final SupportFingerprintModule.AuthCallbackCompat $callback;
    public final SupportFingerprintModule $module;
    // Selects which callback action run() performs
    public final int $task;

    public SupportFingerprintAuthTask(SupportFingerprintModule.AuthCallbackCompat authCallbackCompat, SupportFingerprintModule supportFingerprintModule, int i) {
        this.$task = i;
        this.$callback = authCallbackCompat;
        this.$module = supportFingerprintModule;
    }

    /**
     * Same three fields as the other constructor with the parameters reordered; either can be
     * used.
     */
    public SupportFingerprintAuthTask(SupportFingerprintModule supportFingerprintModule, SupportFingerprintModule.AuthCallbackCompat authCallbackCompat, int i) {
        this.$task = i;
        this.$module = supportFingerprintModule;
        this.$callback = authCallbackCompat;
    }

    @Override
    public final void run() {
        int i = this.$task;
        if (i == 0) {
            // 0 calls c, 1 calls d and 2 calls a; this order is specific to this class.
            SupportFingerprintModule.AuthCallbackCompat.c(this.$callback, this.$module);
        } else if (i == 1) {
            SupportFingerprintModule.AuthCallbackCompat.d(this.$callback, this.$module);
        } else if (i == 2) {
            SupportFingerprintModule.AuthCallbackCompat.a(this.$callback, this.$module);
        } else {
            // Fallback for every code outside 0 to 2, for example 4, which calls b.
            SupportFingerprintModule.AuthCallbackCompat.b(this.$callback, this.$module);
        }
    }
}
