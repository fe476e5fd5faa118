/*
 * Wraps an AuthenticationCallback and an opcode. run() hands the callback to one of three static
 * methods on the callback$1 class, chosen by the opcode fixed at construction.
 */
package dev.tornelor.biometric.compat;

// Runs the call selected by a.
public final class e implements Runnable {

    public final int a;
    public final BiometricPromptCompat.AuthenticationCallback b;

    public e(BiometricPromptCompat.AuthenticationCallback callback, int opcode) {
        this.a = opcode;
        this.b = callback;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.a(b);
                break;
            }
            case 1: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.j(b);
                break;
            }
            // Opcode 2 and every unmatched value reach this branch.
            default: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.e(b);
                break;
            }
        }
    }
}
