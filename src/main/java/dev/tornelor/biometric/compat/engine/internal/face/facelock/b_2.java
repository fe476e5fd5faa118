/*
 * Binds a FacelockOldModule and its ProxyListener to an opcode, so one of four static
 * ProxyListener methods can run later as a Runnable. The listener is always passed first and the
 * module second.
 */
package dev.tornelor.biometric.compat.engine.internal.face.facelock;

// Runs the listener step selected by a.
public final class b_2 implements Runnable {
    public final int a;
    public final FacelockOldModule.ProxyListener c;
    public final FacelockOldModule b;

    public b_2(FacelockOldModule.ProxyListener listener, FacelockOldModule module, int opcode) {
        this.a = opcode;
        this.c = listener;
        this.b = module;
    }

    /**
     * Same fields as the constructor above, with the module and listener parameters swapped.
     */
    public b_2(FacelockOldModule module, FacelockOldModule.ProxyListener listener, int opcode) {
        this.a = opcode;
        this.b = module;
        this.c = listener;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                FacelockOldModule.ProxyListener.a(c, b);
                break;
            }
            case 1: {
                FacelockOldModule.ProxyListener.b(c, b);
                break;
            }
            case 2: {
                FacelockOldModule.ProxyListener.c(c, b);
                break;
            }
            // Opcode 3 and every value outside 0 to 2 run this call.
            default: {
                FacelockOldModule.ProxyListener.d(c, b);
                break;
            }
        }
    }
}
