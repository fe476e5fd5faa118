/*
 * Ends an MQTT session by passing session.a an MqttSessionExpiredException whose cause is error.
 * Kind 0 does this at once, with a connection-closed message. Any other kind acts only while
 * session.e is non-null. It clears e before calling a, so running the same task again finds e null
 * and returns without a second exception.
 */
package app.mqtt.callbacks2;

import com.hivemq.client.internal.mqtt.handler.MqttSession;
import com.hivemq.client.internal.util.AsyncRuntimeException;
import com.hivemq.client.mqtt.exceptions.MqttSessionExpiredException;

public final class SessionExpiryTask implements Runnable {
    // 0: expire on connection close; otherwise expire after the interval if still pending.
    public final int kind;
    public final MqttSession session;

    public final AsyncRuntimeException error;

    public SessionExpiryTask(MqttSession session, AsyncRuntimeException error, int kind) {
        this.kind = kind;
        this.session = session;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MqttSession session = this.session;
                session.a(new MqttSessionExpiredException("Session expired as connection was closed.", this.error));
                return;
            }
            default: {
                MqttSession session = this.session;
                // A null e here means nothing is done and no exception is created.
                if (session.e != null) {
                    session.e = null;
                    session.a(new MqttSessionExpiredException("Session expired after expiry interval", this.error));
                    return;
                }
                return;
            }
        }
    }
}
