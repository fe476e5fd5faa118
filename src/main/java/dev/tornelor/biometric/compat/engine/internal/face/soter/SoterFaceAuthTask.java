/*
 * Runnable for the Soter face module that keeps a callback, its module and a task code, and on
 * run() hands the callback and module to one static AuthCallback helper. The code alone decides
 * which helper runs, and it cannot change after construction, so each instance always performs the
 * same step.
 */
package dev.tornelor.biometric.compat.engine.internal.face.soter;

public final class SoterFaceAuthTask implements Runnable {
    public final SoterFaceUnlockModule.AuthCallback $callback;
    public final SoterFaceUnlockModule $module;
    // Selects which callback action run() performs
    public final int $task;

    public SoterFaceAuthTask(SoterFaceUnlockModule.AuthCallback authCallback, SoterFaceUnlockModule soterFaceUnlockModule, int i) {
        this.$task = i;
        this.$callback = authCallback;
        this.$module = soterFaceUnlockModule;
    }

    public SoterFaceAuthTask(SoterFaceUnlockModule soterFaceUnlockModule, SoterFaceUnlockModule.AuthCallback authCallback, int i) {
        this.$task = i;
        this.$module = soterFaceUnlockModule;
        this.$callback = authCallback;
    }

    @Override
    public final void run() {
        int i = this.$task;
        // Here 0 maps to d and 1 to a; the tables of the other modules do not carry over.
        if (i == 0) {
            SoterFaceUnlockModule.AuthCallback.d(this.$callback, this.$module);
        } else if (i == 1) {
            SoterFaceUnlockModule.AuthCallback.a(this.$callback, this.$module);
        } else if (i == 2) {
            SoterFaceUnlockModule.AuthCallback.c(this.$callback, this.$module);
        } else {
            // Any code that is not 0, 1 or 2 ends here and calls b.
            SoterFaceUnlockModule.AuthCallback.b(this.$callback, this.$module);
        }
    }
}
