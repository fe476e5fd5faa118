/*
 * Runnable that pairs a fingerprint module with one of its AuthCallback objects and a task code,
 * so one callback step can run later. run() dispatches on the code to one static AuthCallback
 * helper and passes both stored references unchanged. All three fields are final and public, so
 * callers can read but not swap them after construction.
 */
package dev.tornelor.biometric.compat.engine.internal.fingerprint;

public final class API23FingerprintAuthTask implements Runnable {
    public final API23FingerprintModule.AuthCallback $callback;
    public final API23FingerprintModule $module;
    // Selects which callback action run() performs
    public final int $task;

    public API23FingerprintAuthTask(API23FingerprintModule.AuthCallback authCallback, API23FingerprintModule aPI23FingerprintModule, int i) {
        this.$task = i;
        this.$callback = authCallback;
        this.$module = aPI23FingerprintModule;
    }

    /**
     * Module-first overload; it stores exactly the same three values as the callback-first
     * constructor.
     */
    public API23FingerprintAuthTask(API23FingerprintModule aPI23FingerprintModule, API23FingerprintModule.AuthCallback authCallback, int i) {
        this.$task = i;
        this.$module = aPI23FingerprintModule;
        this.$callback = authCallback;
    }

    @Override
    public final void run() {
        int i = this.$task;
        if (i == 0) {
            // Code 0 calls b, 1 calls c, 2 calls d, and every other value falls to a.
            API23FingerprintModule.AuthCallback.b(this.$callback, this.$module);
        } else if (i == 1) {
            API23FingerprintModule.AuthCallback.c(this.$callback, this.$module);
        } else if (i == 2) {
            API23FingerprintModule.AuthCallback.d(this.$callback, this.$module);
        } else {
            API23FingerprintModule.AuthCallback.a(this.$callback, this.$module);
        }
    }
}
