/*
 * Binds an AndroidFaceUnlockModule and its FaceManagerAuthCallback to an opcode, so one of four
 * static callback methods can run later as a Runnable. The callback is always passed first and the
 * module second, whichever constructor built the object.
 */
package dev.tornelor.biometric.compat.engine.internal.face.android;

// Runs the callback step selected by a.
public final class a implements Runnable {
    public final int a;
    public final AndroidFaceUnlockModule.FaceManagerAuthCallback c;
    public final AndroidFaceUnlockModule b;

    public a(AndroidFaceUnlockModule.FaceManagerAuthCallback callback, AndroidFaceUnlockModule module, int opcode) {
        this.a = opcode;
        this.c = callback;
        this.b = module;
    }

    /**
     * Same fields as the constructor above with its parameters swapped, so either argument order
     * yields an equal setup.
     */
    public a(AndroidFaceUnlockModule module, AndroidFaceUnlockModule.FaceManagerAuthCallback callback, int opcode) {
        this.a = opcode;
        this.b = module;
        this.c = callback;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                AndroidFaceUnlockModule.FaceManagerAuthCallback.d(c, b);
                break;
            }
            case 1: {
                AndroidFaceUnlockModule.FaceManagerAuthCallback.a(c, b);
                break;
            }
            case 2: {
                AndroidFaceUnlockModule.FaceManagerAuthCallback.c(c, b);
                break;
            }
            // Opcode 3 and every unmatched value end up here.
            default: {
                AndroidFaceUnlockModule.FaceManagerAuthCallback.b(c, b);
                break;
            }
        }
    }
}
