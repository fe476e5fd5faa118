/*
 * Delivers one result of an ExecutorCallbackCall to the callback c. Kind 0 hands d to c.onResponse
 * as a Response, unless call.b.i() returns true; in that case c gets onFailure with an
 * IOException("Canceled"). Any other kind hands d to onFailure as a Throwable. The call given to
 * the callback is read from b.b when run() executes.
 */
package retrofit2;

import java.io.IOException;

public final class a implements Runnable {
    // Selects between delivering a response (0) and a failure.
    public final int a;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final Callback c;
    public final Object d;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 listener, Callback callback, Object payload, int kind) {
        this.a = kind;
        this.b = listener;
        this.c = callback;
        this.d = payload;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                DefaultCallAdapterFactory.ExecutorCallbackCall call = this.b.b;
                // This check runs when the task runs, not when it was built. So a true result at
                // that point turns an already received response into the Canceled failure.
                if (call.b.i()) {
                    this.c.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    this.c.onResponse(call, (Response) this.d);
                    return;
                }
            }
            default: {
                DefaultCallAdapterFactory.ExecutorCallbackCall call = this.b.b;
                // For this kind d must be a Throwable; anything else throws ClassCastException.
                this.c.onFailure(call, (Throwable) this.d);
                return;
            }
        }
    }
}
