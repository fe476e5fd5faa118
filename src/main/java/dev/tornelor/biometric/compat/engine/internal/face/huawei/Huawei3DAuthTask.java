/*
 * Wraps one step of a 3D face authentication callback in a Runnable for later execution against
 * the stored module. The mapping is not the one the Hihonor 3D task uses: here 0 success, 1 error,
 * 2 failed, and any other kind help. A kind meant for one task class therefore does not carry over
 * to the other.
 */
package dev.tornelor.biometric.compat.engine.internal.face.huawei;

public final class Huawei3DAuthTask implements Runnable {
    // Selects which callback step run() performs
    public final int kind;
    public final Huawei3DFaceUnlockModule module;
    public final Huawei3DFaceUnlockModule.AuthCallback3DFace callback;

    public Huawei3DAuthTask(final Huawei3DFaceUnlockModule.AuthCallback3DFace callback, final Huawei3DFaceUnlockModule module, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.module = module;
    }

    /**
     * Same fields as the other constructor, with parameters in the other order; both build an
     * identical task.
     */
    public Huawei3DAuthTask(final Huawei3DFaceUnlockModule module, final Huawei3DFaceUnlockModule.AuthCallback3DFace callback, final int kind) {
        this.kind = kind;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Huawei3DFaceUnlockModule.AuthCallback3DFace.handleSucceeded(callback, module);
                return;
            case 1:
                Huawei3DFaceUnlockModule.AuthCallback3DFace.handleError(callback, module);
                return;
            case 2:
                Huawei3DFaceUnlockModule.AuthCallback3DFace.handleFailed(callback, module);
                return;
            default:
                Huawei3DFaceUnlockModule.AuthCallback3DFace.handleHelp(callback, module);
                return;
        }
    }
}
