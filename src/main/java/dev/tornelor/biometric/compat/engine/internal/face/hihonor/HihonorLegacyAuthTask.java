/*
 * Wraps one step of a legacy face authentication callback in a Runnable, so it can be posted
 * elsewhere and applied to the stored module later. The numbering differs from the 3D task: 0
 * failed, 1 error, 2 success, and any other kind help. So a kind value must be picked against this
 * class's own switch, not reused from another task.
 */
package dev.tornelor.biometric.compat.engine.internal.face.hihonor;

public final class HihonorLegacyAuthTask implements Runnable {
    // Selects which callback step run() performs
    public final int kind;
    public final HihonorFaceUnlockModule module;
    public final HihonorFaceUnlockModule.AuthCallbackLegacy callback;

    public HihonorLegacyAuthTask(final HihonorFaceUnlockModule.AuthCallbackLegacy callback, final HihonorFaceUnlockModule module, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.module = module;
    }

    /**
     * Same fields as the other constructor, with parameter order swapped; either one gives an
     * identical task.
     */
    public HihonorLegacyAuthTask(final HihonorFaceUnlockModule module, final HihonorFaceUnlockModule.AuthCallbackLegacy callback, final int kind) {
        this.kind = kind;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HihonorFaceUnlockModule.AuthCallbackLegacy.handleFailed(callback, module);
                return;
            case 1:
                // The local copies only restate the fields, so this branch calls handleError
                // exactly as the others call their handlers.
                HihonorFaceUnlockModule.AuthCallbackLegacy authCallbackLegacy = callback;
                HihonorFaceUnlockModule module = this.module;
                HihonorFaceUnlockModule.AuthCallbackLegacy.handleError(authCallbackLegacy, module);
                return;
            case 2:
                HihonorFaceUnlockModule module2 = this.module;
                HihonorFaceUnlockModule.AuthCallbackLegacy.handleSucceeded(callback, module2);
                return;
            default:
                HihonorFaceUnlockModule.AuthCallbackLegacy.handleHelp(callback, this.module);
                return;
        }
    }
}
