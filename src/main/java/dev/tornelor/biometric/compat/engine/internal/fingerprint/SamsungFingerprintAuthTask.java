/*
 * Holds the arguments of a Samsung fingerprint authentication step so the step can run later from
 * a plain Runnable: the module, crypto object, cancellation signal, listener and restart
 * predicate. run() forwards all five to one of two static helpers on the module's callback class,
 * and $task selects which one. All fields are final, so each instance replays the same call with
 * the same objects.
 */
package dev.tornelor.biometric.compat.engine.internal.fingerprint;

import androidx.core.os.CancellationSignal;

import dev.tornelor.biometric.compat.BiometricCryptoObject;
import dev.tornelor.biometric.compat.engine.core.interfaces.AuthenticationListener;
import dev.tornelor.biometric.compat.engine.core.interfaces.RestartPredicate;

public final class SamsungFingerprintAuthTask implements Runnable {
    public final BiometricCryptoObject $cryptoObject;
    public final CancellationSignal $cs;
    public final AuthenticationListener $listener;
    public final RestartPredicate $restartPredicate;
    // Selects which callback action run() performs
    public final int $task;
    public final SamsungFingerprintModule $module;

    /**
     * Task code comes last; all other arguments are stored as given, without null checks.
     */
    public SamsungFingerprintAuthTask(SamsungFingerprintModule samsungFingerprintModule, BiometricCryptoObject biometricCryptoObject, CancellationSignal cancellationSignal, AuthenticationListener authenticationListener, RestartPredicate restartPredicate, int i) {
        this.$task = i;
        this.$module = samsungFingerprintModule;
        this.$cryptoObject = biometricCryptoObject;
        this.$cs = cancellationSignal;
        this.$listener = authenticationListener;
        this.$restartPredicate = restartPredicate;
    }

    @Override
    public final void run() {
        int i = this.$task;
        // Code 0 calls b and every other value calls c, so for example both 1 and 2 reach c.
        if (i == 0) {
            SamsungFingerprintModule$authenticate$1$callback$1.b(this.$module, this.$cryptoObject, this.$cs, this.$listener, this.$restartPredicate);
        } else {
            SamsungFingerprintModule$authenticate$1$callback$1.c(this.$module, this.$cryptoObject, this.$cs, this.$listener, this.$restartPredicate);
        }
    }
}
