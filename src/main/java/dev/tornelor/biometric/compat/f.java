/*
 * Holds an ActivityViewWatcher and an opcode. run() passes the watcher to one of two static
 * methods on the callback$1 class.
 */
package dev.tornelor.biometric.compat;

import dev.tornelor.biometric.compat.utils.activityView.ActivityViewWatcher;

// Runs the call selected by a.
public final class f implements Runnable {
    public final int a;
    public final ActivityViewWatcher b;

    public f(ActivityViewWatcher watcher, int opcode) {
        this.a = opcode;
        this.b = watcher;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.i(b);
                break;
            }
            // Any opcode other than 0, including negatives, selects this call.
            default: {
                BiometricPromptCompat$startAuth$authTask$1$callback$1.d(b);
                break;
            }
        }
    }
}
