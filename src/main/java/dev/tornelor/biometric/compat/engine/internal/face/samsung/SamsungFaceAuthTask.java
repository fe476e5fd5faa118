/*
 * Wraps a Samsung face module and one of its AuthCallback objects so that a single callback step
 * can run later as a plain Runnable. run() maps the stored task code to one of the static
 * AuthCallback helpers and passes it the callback and module exactly as stored. Nothing is checked
 * for null here.
 */
package dev.tornelor.biometric.compat.engine.internal.face.samsung;

public final class SamsungFaceAuthTask implements Runnable {
    public final SamsungFaceUnlockModule.AuthCallback $callback;
    public final SamsungFaceUnlockModule $module;
    // Selects which callback action run() performs
    public final int $task;

    public SamsungFaceAuthTask(SamsungFaceUnlockModule.AuthCallback authCallback, SamsungFaceUnlockModule samsungFaceUnlockModule, int i) {
        this.$task = i;
        this.$callback = authCallback;
        this.$module = samsungFaceUnlockModule;
    }

    public SamsungFaceAuthTask(SamsungFaceUnlockModule samsungFaceUnlockModule, SamsungFaceUnlockModule.AuthCallback authCallback, int i) {
        this.$task = i;
        this.$module = samsungFaceUnlockModule;
        this.$callback = authCallback;
    }

    /**
     * The code mapping differs from the other face tasks: here 0 calls d and the fallback calls a.
     * A code must be matched to this class's table, not to another module's.
     */
    @Override
    public final void run() {
        int i = this.$task;
        if (i == 0) {
            SamsungFaceUnlockModule.AuthCallback.d(this.$callback, this.$module);
        } else if (i == 1) {
            SamsungFaceUnlockModule.AuthCallback.b(this.$callback, this.$module);
        } else if (i == 2) {
            SamsungFaceUnlockModule.AuthCallback.c(this.$callback, this.$module);
        } else {
            // Reached for every code other than 0, 1 or 2, for example 7.
            SamsungFaceUnlockModule.AuthCallback.a(this.$callback, this.$module);
        }
    }
}
