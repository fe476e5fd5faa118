/*
 * Adapts a Kotlin Function2 to java.util.function.BiConsumer: accept passes both arguments
 * unchanged to the wrapped callback and drops whatever it returns.
 */
package app.mqtt.callbacks;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class MqttCallbackDispatcher implements BiConsumer {
    public final int mode;
    public final Function2 callback;

    public MqttCallbackDispatcher(Function2 callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void accept(Object p1, Object p2) {
        Function2 callback = this.callback;
        // The mode only selects the cast: 2 and 3 need a MqttSubscribeCallback and every other
        // value a MqttServiceCallback. A wrapped callback of the other type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((MqttServiceCallback) callback).invoke(p1, p2);
                break;
            case 1:
                ((MqttServiceCallback) callback).invoke(p1, p2);
                break;
            case 2:
                ((MqttSubscribeCallback) callback).invoke(p1, p2);
                break;
            case 3:
                ((MqttSubscribeCallback) callback).invoke(p1, p2);
                break;
            default:
                ((MqttServiceCallback) callback).invoke(p1, p2);
                break;
        }
    }
}
