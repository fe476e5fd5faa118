/*
 * Captures everything one fingerprint authentication step needs: the module, crypto object,
 * cancellation signal, listener and restart predicate. The step can then start later from a plain
 * Runnable. run() passes all five values, unchanged and in the same order, to one of two static
 * helpers on the module's callback class, chosen by $task. None of the references are checked for
 * null here, so a null reaches the helper exactly as given.
 */
package dev.tornelor.biometric.compat.engine.internal.fingerprint;

import androidx.core.os.CancellationSignal;

import dev.tornelor.biometric.compat.BiometricCryptoObject;
import dev.tornelor.biometric.compat.engine.core.interfaces.AuthenticationListener;
import dev.tornelor.biometric.compat.engine.core.interfaces.RestartPredicate;

public final class FlymeFingerprintAuthTask implements Runnable {
    public final BiometricCryptoObject $cryptoObject;
    public final CancellationSignal $cs;
    public final AuthenticationListener $listener;
    public final RestartPredicate $restartPredicate;
    // Selects which callback action run() performs
    public final int $task;
    public final FlymeFingerprintModule $module;

    /**
     * A single constructor with the task code last, after the five captured values, unlike the
     * two-constructor callback tasks.
     */
    public FlymeFingerprintAuthTask(FlymeFingerprintModule flymeFingerprintModule, BiometricCryptoObject biometricCryptoObject, CancellationSignal cancellationSignal, AuthenticationListener authenticationListener, RestartPredicate restartPredicate, int i) {
        this.$task = i;
        this.$module = flymeFingerprintModule;
        this.$cryptoObject = biometricCryptoObject;
        this.$cs = cancellationSignal;
        this.$listener = authenticationListener;
        this.$restartPredicate = restartPredicate;
    }

    @Override
    public final void run() {
        int i = this.$task;
        // Only 0 selects b; any other code, such as 1 or -3, falls to a. The task is therefore
        // two-way rather than four-way.
        if (i == 0) {
            FlymeFingerprintModule$authenticate$callback$1.b(this.$module, this.$cryptoObject, this.$cs, this.$listener, this.$restartPredicate);
        } else {
            FlymeFingerprintModule$authenticate$callback$1.a(this.$module, this.$cryptoObject, this.$cs, this.$listener, this.$restartPredicate);
        }
    }
}
