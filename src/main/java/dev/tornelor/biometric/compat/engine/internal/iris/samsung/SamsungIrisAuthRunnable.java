/*
 * Runnable that holds one Samsung iris authentication event and, when run, passes the stored
 * callback and module to the matching static dispatch method on
 * SamsungIrisUnlockModule.AuthCallback. Its action codes differ from the Android iris runnable: 0
 * is error, 1 is failure, 2 is cancel, 3 is help, and any other value is success.
 */
package dev.tornelor.biometric.compat.engine.internal.iris.samsung;

public final class SamsungIrisAuthRunnable implements Runnable {
    public final int action;
    public final SamsungIrisUnlockModule.AuthCallback callback;
    public final SamsungIrisUnlockModule module;

    public SamsungIrisAuthRunnable(SamsungIrisUnlockModule.AuthCallback authCallback, SamsungIrisUnlockModule samsungIrisUnlockModule, int i) {
        this.action = i;
        this.callback = authCallback;
        this.module = samsungIrisUnlockModule;
    }

    public SamsungIrisAuthRunnable(SamsungIrisUnlockModule samsungIrisUnlockModule, SamsungIrisUnlockModule.AuthCallback authCallback, int i) {
        this.action = i;
        this.module = samsungIrisUnlockModule;
        this.callback = authCallback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SamsungIrisUnlockModule module1 = this.module;
                SamsungIrisUnlockModule.AuthCallback.dispatchError(callback, module1);
                return;
            case 1:
                SamsungIrisUnlockModule.AuthCallback.dispatchFailure(callback, module);
                return;
            case 2:
                SamsungIrisUnlockModule module2 = this.module;
                SamsungIrisUnlockModule.AuthCallback.dispatchCancel(callback, module2);
                return;
            case 3:
                SamsungIrisUnlockModule module3 = this.module;
                SamsungIrisUnlockModule.AuthCallback.dispatchHelp(callback, module3);
                return;
            // Success is the fallback here, unlike in the Android runnable. An unlisted code such
            // as 7 reports success, so any new event needs its own explicit case above this
            // branch.
            default:
                SamsungIrisUnlockModule.AuthCallback.dispatchSuccess(callback, module);
        }
    }
}
