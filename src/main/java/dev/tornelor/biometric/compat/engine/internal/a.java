/*
 * Lets one OnCancelListener class serve fifteen biometric modules: when cancellation fires, the
 * opcode picks which module's static method receives the stored CancellationSignal. Opcodes 0 to
 * 13 each map to one custom, face, fingerprint or iris module, and any other value goes to
 * SamsungIrisUnlockModule.
 */
package dev.tornelor.biometric.compat.engine.internal;

import androidx.core.os.CancellationSignal;

import dev.tornelor.biometric.compat.engine.internal.face.android.AndroidFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.hihonor.Hihonor3DFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.hihonor.HihonorFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.huawei.Huawei3DFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.huawei.HuaweiFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.miui.MiuiFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.oppo.OppoFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.samsung.SamsungFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.face.soter.SoterFaceUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.fingerprint.API23FingerprintModule;
import dev.tornelor.biometric.compat.engine.internal.fingerprint.SoterFingerprintUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.fingerprint.SupportFingerprintModule;
import dev.tornelor.biometric.compat.engine.internal.iris.android.AndroidIrisUnlockModule;
import dev.tornelor.biometric.compat.engine.internal.iris.samsung.SamsungIrisUnlockModule;

// Forwards the cancellation to the module selected by a.
public final class a implements CancellationSignal.OnCancelListener {


    /**
     * The selector is fixed at construction. Values 0 to 13 pick a specific module, and anything
     * else reaches the default branch.
     */
    public final int a;
    /**
     * The signal is passed unchanged to whichever module method the opcode selects.
     */
    public final CancellationSignal b;

    /**
     * The signal comes first and the opcode last, the same pattern as the Runnable wrappers in
     * this library.
     */
    public a(CancellationSignal signal, int opcode) {
        this.a = opcode;
        this.b = signal;
    }


    @Override
    public final void onCancel() {
        switch(a) {
            // Case 0 is the only target in this package. Cases 1 to 9 go to face modules, 10 to 12
            // to fingerprint modules, and 13 to the Android iris module.
            case 0: {
                CustomBiometricModule.a(b);
                break;
            }
            case 1: {
                AndroidFaceUnlockModule.a(b);
                break;
            }
            case 2: {
                Hihonor3DFaceUnlockModule.b(b);
                break;
            }
            case 3: {
                HihonorFaceUnlockModule.d(b);
                break;
            }
            case 4: {
                Huawei3DFaceUnlockModule.a(b);
                break;
            }

            case 5: {
                HuaweiFaceUnlockModule.d(b);
                break;
            }
            case 6: {
                MiuiFaceUnlockModule.a(b);
                break;
            }
            case 7: {
                OppoFaceUnlockModule.a(b);
                break;
            }
            case 8: {
                SamsungFaceUnlockModule.a(b);
                break;
            }
            case 9: {
                SoterFaceUnlockModule.a(b);
                break;
            }
            case 10: {
                API23FingerprintModule.a(b);
                break;
            }
            case 11: {
                SoterFingerprintUnlockModule.a(b);
                break;
            }
            case 12: {
                SupportFingerprintModule.a(b);
                break;
            }
            case 13: {
                AndroidIrisUnlockModule.a(b);
                break;
            }

            // Reached for 14 and every other value outside 0 to 13. As the last branch it needs no
            // break.
            default: {
                SamsungIrisUnlockModule.a(b);
            }
        }
    }
}
