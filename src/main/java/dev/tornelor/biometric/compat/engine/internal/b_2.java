/*
 * Binds a CustomBiometricModule and its AuthCallback to an opcode, so that one of four static
 * AuthCallback methods can be posted as a Runnable. Each method gets the callback first and the
 * module second.
 */
package dev.tornelor.biometric.compat.engine.internal;

// Runs the callback step selected by a.
public final class b_2 implements Runnable {
    public final int a;
    public final CustomBiometricModule.AuthCallback c;
    public final CustomBiometricModule b;

    public b_2(CustomBiometricModule.AuthCallback callback, CustomBiometricModule module, int opcode) {
        this.a = opcode;
        this.c = callback;
        this.b = module;
    }

    /**
     * Takes the same two objects in the opposite order and builds an identical instance, so
     * callers may pass whichever order they hold.
     */
    public b_2(CustomBiometricModule module, CustomBiometricModule.AuthCallback callback, int opcode) {
        this.a = opcode;
        this.b = module;
        this.c = callback;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                CustomBiometricModule.AuthCallback.a(c, b);
                break;
            }
            case 1: {
                CustomBiometricModule.AuthCallback.b(c, b);
                break;
            }
            case 2: {
                CustomBiometricModule.AuthCallback.c(c, b);
                break;
            }
            // Opcode 3 and all unmatched values run this call.
            default: {
                CustomBiometricModule.AuthCallback.d(c, b);
                break;
            }
        }
    }
}
