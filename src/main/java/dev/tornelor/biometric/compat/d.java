/*
 * Captures a BiometricPromptCompat instance and a callback$1 object. When run, it forwards both,
 * instance first, to one of two static methods on the callback$1 class.
 */
package dev.tornelor.biometric.compat;

// Runs the call selected by a.
public final class d implements Runnable {
    public final int a;
    public final BiometricPromptCompat b;
    public final BiometricPromptCompat$startAuth$authTask$1$callback$1 c;

    public d(BiometricPromptCompat compat,
             BiometricPromptCompat$startAuth$authTask$1$callback$1 callback, int opcode) {
        this.a = opcode;
        this.b = compat;
        this.c = callback;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.l(b, c);
                break;
            }
            // Any opcode other than 0 selects this call, not only the value 1.
            default: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.h(b, c);
                break;
            }
        }
    }
}
