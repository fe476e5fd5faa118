/*
 * Wraps one step of a 3D face authentication callback in a Runnable, so the step can be posted
 * elsewhere and run later against the stored module. The kind chosen at construction decides which
 * static handler of AuthCallback3DFace run() calls: 0 failed, 1 error, 2 help, anything else
 * success.
 */
package dev.tornelor.biometric.compat.engine.internal.face.hihonor;

public final class Hihonor3DAuthTask implements Runnable {
    // Selects which callback step run() performs
    public final int kind;
    public final Hihonor3DFaceUnlockModule module;
    public final Hihonor3DFaceUnlockModule.AuthCallback3DFace callback;

    public Hihonor3DAuthTask(final Hihonor3DFaceUnlockModule.AuthCallback3DFace callback, final Hihonor3DFaceUnlockModule module, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.module = module;
    }

    /**
     * Takes the same values as the other constructor with module and callback swapped; both leave
     * the task in an identical state.
     */
    public Hihonor3DAuthTask(final Hihonor3DFaceUnlockModule module, final Hihonor3DFaceUnlockModule.AuthCallback3DFace callback, final int kind) {
        this.kind = kind;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Hihonor3DFaceUnlockModule.AuthCallback3DFace.handleFailed(this.callback, this.module);
                return;
            case 1:
                Hihonor3DFaceUnlockModule.AuthCallback3DFace.handleError(this.callback, this.module);
                return;
            case 2:
                Hihonor3DFaceUnlockModule.AuthCallback3DFace.handleHelp(this.callback, this.module);
                return;
            // Any kind other than 0, 1 or 2, negatives included, reports success.
            default:
                Hihonor3DFaceUnlockModule.AuthCallback3DFace.handleSucceeded(this.callback, this.module);
                return;
        }
    }
}
