/*
 * Deferred callback step for the Oppo face module: the constructor stores the module, its
 * AuthCallback and a task code, and run() forwards the first two to one static AuthCallback helper
 * picked by that code. All fields are final, so the chosen helper and its arguments are fixed once
 * the object exists.
 */
package dev.tornelor.biometric.compat.engine.internal.face.oppo;

public final class OppoFaceAuthTask implements Runnable {
    public final OppoFaceUnlockModule.AuthCallback $callback;
    public final OppoFaceUnlockModule $module;
    // Selects which callback action run() performs
    public final int $task;

    public OppoFaceAuthTask(OppoFaceUnlockModule.AuthCallback authCallback, OppoFaceUnlockModule oppoFaceUnlockModule, int i) {
        this.$task = i;
        this.$callback = authCallback;
        this.$module = oppoFaceUnlockModule;
    }

    /**
     * Same fields as the callback-first constructor; only the order of the parameters differs.
     */
    public OppoFaceAuthTask(OppoFaceUnlockModule oppoFaceUnlockModule, OppoFaceUnlockModule.AuthCallback authCallback, int i) {
        this.$task = i;
        this.$module = oppoFaceUnlockModule;
        this.$callback = authCallback;
    }

    @Override
    public final void run() {
        int i = this.$task;
        if (i == 0) {
            OppoFaceUnlockModule.AuthCallback.a(this.$callback, this.$module);
        } else if (i == 1) {
            OppoFaceUnlockModule.AuthCallback.b(this.$callback, this.$module);
        } else if (i == 2) {
            OppoFaceUnlockModule.AuthCallback.c(this.$callback, this.$module);
        } else {
            // Catch-all branch: any code outside 0 to 2, negative ones included, calls d.
            OppoFaceUnlockModule.AuthCallback.d(this.$callback, this.$module);
        }
    }
}
