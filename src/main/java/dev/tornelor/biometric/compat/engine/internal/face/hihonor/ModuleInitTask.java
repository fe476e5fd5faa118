/*
 * Defers a module's initialize step to a Runnable, so it runs with the given init listener
 * wherever the task is posted. Kind 0 initializes a Hihonor3DFaceUnlockModule and any other kind a
 * HihonorFaceUnlockModule.
 */
package dev.tornelor.biometric.compat.engine.internal.face.hihonor;

import dev.tornelor.biometric.compat.engine.BiometricInitListener;
import dev.tornelor.biometric.compat.engine.internal.AbstractBiometricModule;

public final class ModuleInitTask implements Runnable {
    // Selects which module's init step run() performs
    public final int kind;
    public final AbstractBiometricModule module;
    public final BiometricInitListener listener;

    public ModuleInitTask(final AbstractBiometricModule module, final BiometricInitListener biometricInitListener, final int kind) {
        this.kind = kind;
        this.module = module;
        this.listener = biometricInitListener;
    }

    @Override
    public final void run() {
        // module is typed as the abstract base, so kind must match the concrete class passed in,
        // or the cast throws ClassCastException inside run().
        switch (kind) {
            case 0:
                Hihonor3DFaceUnlockModule.initialize((Hihonor3DFaceUnlockModule) module, listener);
                return;
            default:
                HihonorFaceUnlockModule.initialize((HihonorFaceUnlockModule) module, listener);
                return;
        }
    }
}
