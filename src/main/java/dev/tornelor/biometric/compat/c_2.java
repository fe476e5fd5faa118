/*
 * Holds a Kotlin Function0 and an opcode, and when run passes the function to one of two static
 * BiometricPromptCompat methods.
 */
package dev.tornelor.biometric.compat;

import kotlin.jvm.functions.Function0;

// Runs the call selected by a.
public final class c_2 implements Runnable {

    public final int a;
    public final Function0 b;

    public c_2(Function0 function, int opcode) {
        this.a = opcode;
        this.b = function;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                BiometricPromptCompat.a(b);
                break;
            }
            // Every opcode except 0 takes this branch.
            default: {
                BiometricPromptCompat.f(b);
                break;
            }
        }
    }
}
