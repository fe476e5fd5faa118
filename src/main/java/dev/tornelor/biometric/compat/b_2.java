/*
 * Pairs one BiometricPromptCompat instance with an opcode, so a single Runnable class can invoke
 * any of seven static methods. Each target receives the instance as its only argument, and the
 * opcode fixed at construction picks the target on every run.
 */
package dev.tornelor.biometric.compat;

// Runs the call selected by a.
public final class b_2 implements Runnable {

    public final int a;
    public final BiometricPromptCompat b;

    /**
     * The instance comes first and the opcode second, and each is stored in a final field.
     */
    public b_2(BiometricPromptCompat compat, int opcode) {
        this.a = opcode;
        this.b = compat;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                BiometricPromptCompat.b(b);
                break;
            }
            case 1: {
                BiometricPromptCompat.e(b);
                break;
            }
            case 2: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.g(b);
                break;
            }
            case 3: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.c(b);
                break;
            }
            case 4: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.m(b);
                break;
            }
            case 5: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.k(b);
                break;
            }
            // Opcode 6 and every value not matched above, including negatives, land here.
            default: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.b(b);
                break;
            }
        }
    }
}
