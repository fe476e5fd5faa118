/*
 * Wraps one step of a legacy face authentication callback in a Runnable, applied later to the
 * stored module. Here 0 means success, 1 help, 2 failed, and any other kind error. That order
 * differs from every other task class here, so a kind must be chosen against this switch.
 */
package dev.tornelor.biometric.compat.engine.internal.face.huawei;

public final class HuaweiLegacyAuthTask implements Runnable {
    // Selects which callback step run() performs
    public final int kind;
    public final HuaweiFaceUnlockModule module;
    public final HuaweiFaceUnlockModule.AuthCallbackLegacy callback;

    public HuaweiLegacyAuthTask(final HuaweiFaceUnlockModule.AuthCallbackLegacy callback, final HuaweiFaceUnlockModule module, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.module = module;
    }

    /**
     * Parameter order is the reverse of the other constructor; the resulting task is the same.
     */
    public HuaweiLegacyAuthTask(final HuaweiFaceUnlockModule module, final HuaweiFaceUnlockModule.AuthCallbackLegacy callback, final int kind) {
        this.kind = kind;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HuaweiFaceUnlockModule.AuthCallbackLegacy.handleSucceeded(callback, module);
                return;
            case 1:
                // The local copies only restate the fields before calling handleHelp.
                HuaweiFaceUnlockModule.AuthCallbackLegacy authCallbackLegacy = callback;
                HuaweiFaceUnlockModule module = this.module;
                HuaweiFaceUnlockModule.AuthCallbackLegacy.handleHelp(authCallbackLegacy, module);
                return;
            case 2:
                HuaweiFaceUnlockModule module2 = this.module;
                HuaweiFaceUnlockModule.AuthCallbackLegacy.handleFailed(callback, module2);
                return;
            default:
                HuaweiFaceUnlockModule module3 = this.module;
                HuaweiFaceUnlockModule.AuthCallbackLegacy.handleError(callback, module3);
        }
    }
}
