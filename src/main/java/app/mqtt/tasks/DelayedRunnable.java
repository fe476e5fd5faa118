/*
 * Runs one of two deferred jobs, chosen by the constructor used. Kind 0 blocks the running thread
 * for the given milliseconds and then runs the task. Kind 1 treats the long as a value to match
 * against the MQTT client config: under the config's j lock, it clears g and calls c on the shared
 * Netty event loop provider only when the value still equals i. Checked exceptions escape run
 * unwrapped through sneakyThrow.
 */
package app.mqtt.tasks;

import android.os.Handler;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.netty.NettyEventLoopProvider;

import dev.tornelor.biometric.compat.utils.a;
import dev.tornelor.common.misc.ExecutorHelper;

public final class DelayedRunnable implements Runnable {
    // 0: waits, then runs the task; 1: MQTT client event loop cleanup
    public final int kind;
    /**
     * For kind 0 this is the sleep length in milliseconds; for kind 1 it is never slept on and
     * serves only as the value compared with the config's i.
     */
    public final long mDelayMillis;
    public final Object mTarget;

    public DelayedRunnable(long j, a task) {
        kind = 0;
        mDelayMillis = j;
        mTarget = task;
    }

    public DelayedRunnable(MqttClientConfig mqttClientConfig, long j) {
        kind = 1;
        mTarget = mqttClientConfig;
        mDelayMillis = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    Handler handler = ExecutorHelper.a;
                    a task = (a) mTarget;
                    // This sleep occupies the executing thread for the full delay. If that thread
                    // is interrupted, InterruptedException propagates and the task is skipped.
                    Thread.sleep(mDelayMillis);
                    task.run();
                    break;
                default:
                    MqttClientConfig mqttClientConfig = (MqttClientConfig) mTarget;
                    long j = mDelayMillis;
                    // The comparison and the clearing happen together under this lock, so code
                    // locking the same object cannot change i between the check and the update.
                    synchronized (mqttClientConfig.j) {
                        if (j == mqttClientConfig.i) {
                            mqttClientConfig.g = null;
                            NettyEventLoopProvider nettyEventLoopProvider = NettyEventLoopProvider.e;
                            // getClass is called only so that a null b throws NullPointerException
                            // before c runs.
                            mqttClientConfig.b.getClass();
                            nettyEventLoopProvider.c();
                        }
                    }

                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
