/*
 * Wraps one step of the Lava face module's proxy listener in a Runnable to run later against the
 * stored module. Kind 0 reports an error, 1 success, and any other value a failure.
 */
package dev.tornelor.biometric.compat.engine.internal.face.lava;

public final class LavaProxyListenerTask implements Runnable {
    // Selects which listener step run() performs
    public final int kind;
    public final FaceunlockLavaModule.ProxyListener listener;
    public final FaceunlockLavaModule module;

    /**
     * Fixes kind at 2, which falls through to the default branch, so a task built this way always
     * reports failure.
     */
    public LavaProxyListenerTask(final FaceunlockLavaModule.ProxyListener listener, final FaceunlockLavaModule module) {
        this.kind = 2;
        this.listener = listener;
        this.module = module;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FaceunlockLavaModule.ProxyListener.handleError(listener, module);
                return;
            case 1:
                FaceunlockLavaModule.ProxyListener.handleSucceeded(listener, module);
                return;
            default:
                FaceunlockLavaModule.ProxyListener.handleFailed(listener, this.module);
        }
    }

    /**
     * Kind is given by the caller here. For example, 1 yields handleSucceeded and 0 handleError.
     */
    public LavaProxyListenerTask(final FaceunlockLavaModule module, final FaceunlockLavaModule.ProxyListener proxyListener, final int kind) {
        this.kind = kind;
        this.module = module;
        this.listener = proxyListener;
    }
}
