/*
 * Runnable that holds one authentication outcome for the Android iris module and, when run, passes
 * the stored callback and module to the matching static dispatch method on
 * AndroidIrisUnlockModule.AuthCallback. The action code picks the outcome: 0 is success, 1 is
 * help, 2 is error, and any other value is failure.
 */
package dev.tornelor.biometric.compat.engine.internal.iris.android;

public final class AndroidIrisAuthRunnable implements Runnable {
    public final int action;
    public final AndroidIrisUnlockModule.AuthCallback callback;
    public final AndroidIrisUnlockModule module;

    public AndroidIrisAuthRunnable(AndroidIrisUnlockModule.AuthCallback authCallback, AndroidIrisUnlockModule androidIrisUnlockModule, int i) {
        this.action = i;
        this.callback = authCallback;
        this.module = androidIrisUnlockModule;
    }

    /**
     * This constructor sets the same three fields as the one above, with the module and callback
     * arguments in the other order, so both build the same kind of instance.
     */
    public AndroidIrisAuthRunnable(AndroidIrisUnlockModule androidIrisUnlockModule, AndroidIrisUnlockModule.AuthCallback authCallback, int i) {
        this.action = i;
        this.module = androidIrisUnlockModule;
        this.callback = authCallback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AndroidIrisUnlockModule.AuthCallback.dispatchSuccess(callback, module);
                return;
            case 1:
                AndroidIrisUnlockModule module1 = module;
                AndroidIrisUnlockModule.AuthCallback.dispatchHelp(callback, module1);
                return;
            case 2:
                AndroidIrisUnlockModule module2 = module;
                AndroidIrisUnlockModule.AuthCallback.dispatchError(callback, module2);
                return;
            default:
                AndroidIrisUnlockModule.AuthCallback.dispatchFailure(callback, module);
        }
    }
}
