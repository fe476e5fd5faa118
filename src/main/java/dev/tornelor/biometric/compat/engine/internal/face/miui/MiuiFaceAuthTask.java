/*
 * Runnable that holds a face-unlock module and one of its AuthCallback objects so one callback
 * step can run later, wherever the Runnable is handed. run() reads the fixed $task code and passes
 * both stored references to one static AuthCallback helper. No field changes after construction,
 * so running it twice repeats the same call.
 */
package dev.tornelor.biometric.compat.engine.internal.face.miui;

public final class MiuiFaceAuthTask implements Runnable {
    public final MiuiFaceUnlockModule.AuthCallback $callback;
    public final MiuiFaceUnlockModule $module;
    // Selects which callback action run() performs
    public final int $task;

    /**
     * Takes the callback first, while the other constructor takes the module first. Both fill the
     * same three fields, so only the argument order picks the overload.
     */
    public MiuiFaceAuthTask(MiuiFaceUnlockModule.AuthCallback authCallback, MiuiFaceUnlockModule miuiFaceUnlockModule, int i) {
        this.$task = i;
        this.$callback = authCallback;
        this.$module = miuiFaceUnlockModule;
    }

    public MiuiFaceAuthTask(MiuiFaceUnlockModule miuiFaceUnlockModule, MiuiFaceUnlockModule.AuthCallback authCallback, int i) {
        this.$task = i;
        this.$module = miuiFaceUnlockModule;
        this.$callback = authCallback;
    }

    @Override
    public final void run() {
        int i = this.$task;
        if (i == 0) {
            MiuiFaceUnlockModule.AuthCallback.a(this.$callback, this.$module);
        } else if (i == 1) {
            MiuiFaceUnlockModule.AuthCallback.d(this.$callback, this.$module);
        } else if (i == 2) {
            MiuiFaceUnlockModule.AuthCallback.b(this.$callback, this.$module);
        } else {
            // Every code other than 0, 1 and 2 lands here, so both 3 and -1 call c.
            MiuiFaceUnlockModule.AuthCallback.c(this.$callback, this.$module);
        }
    }
}
