/*
 * Defers a module's initialize step to a Runnable so it runs with the given listener wherever the
 * task is posted. Kind 0 initializes a Huawei3DFaceUnlockModule and any other kind a
 * HuaweiFaceUnlockModule.
 */
package dev.tornelor.biometric.compat.engine.internal.face.huawei;

import dev.tornelor.biometric.compat.engine.BiometricInitListener;
import dev.tornelor.biometric.compat.engine.internal.AbstractBiometricModule;

public final class HuaweiInitTask implements Runnable {
    // Selects which module's init step run() performs
    public final int kind;
    public final AbstractBiometricModule module;
    public final BiometricInitListener listener;

    public HuaweiInitTask(final AbstractBiometricModule module, final BiometricInitListener listener, final int kind) {
        this.kind = kind;
        this.module = module;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The field holds only the abstract base type, so a kind that does not match the module's
        // real class fails with ClassCastException when run.
        switch (kind) {
            case 0:
                Huawei3DFaceUnlockModule.initialize((Huawei3DFaceUnlockModule) module, listener);
                return;
            default:
                HuaweiFaceUnlockModule.initialize((HuaweiFaceUnlockModule) module, listener);
                return;
        }
    }
}
