/*
 * Cancellation listener that stops a running face authentication when its CancellationSignal is
 * cancelled, passing the stored target to one of two cancelAuth helpers.
 */
package dev.tornelor.biometric.compat.engine.internal.face.hihonor;

import android.os.CancellationSignal;

import dev.tornelor.biometric.compat.engine.internal.face.hihonor.impl.HihonorFaceManager;
import dev.tornelor.biometric.compat.engine.internal.face.huawei.HuaweiFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.huawei.impl.HuaweiFaceManager;

public final class HihonorCancelListener implements CancellationSignal.OnCancelListener {
    // Selects which face manager is cancelled
    public final int kind;
    public final Object target;

    public HihonorCancelListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // Kind 0 expects target to be a HihonorFaceManager and any other kind a HuaweiFaceManager.
        // A target of the wrong type is not caught at construction and throws ClassCastException
        // only when onCancel runs.
        switch (kind) {
            case 0:
                HihonorFaceUnlockModule.cancelAuth((HihonorFaceManager) target);
                return;
            default:
                HuaweiFaceUnlockModule.cancelAuth((HuaweiFaceManager) target);
                return;
        }
    }
}
