/*
 * Kotlin two-argument callback bound to one topic and one MqttService that turns a subscribe or
 * unsubscribe result into a change of the service's subscribedTopics. The first argument is the
 * acknowledgement or a Void result, and the second is a Throwable that the code treats as failure
 * when non-null.
 */
package app.mqtt.callbacks;

import com.cloud.driver.service.mqtt.MqttService;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import util.codec.CodecHelpers;

public final class MqttSubscribeCallback implements Function2 {
    public final int mode;
    public final String topic;
    public final MqttService service;

    public MqttSubscribeCallback(String str, MqttService mqttService, int i) {
        this.mode = i;
        this.topic = str;
        this.service = mqttService;
    }

    // Mode 0 handles a subscribe result, any other mode an unsubscribe result.
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        MqttService mqttService = this.service;
        String str = this.topic;
        switch (this.mode) {
            case 0:
                Mqtt3SubAck mqtt3SubAck = (Mqtt3SubAck) p1;
                Throwable th = (Throwable) p2;
                if (th != null) {
                    Timber.a.c(CodecHelpers.concat("Subscription failed for topic ", str), th);
                } else {
                    Timber.a.e(CodecHelpers.concat("Subscribed to topic: ", str));
                    // The topic is added only after a successful subscribe; a failure leaves
                    // subscribedTopics unchanged, so it holds just the topics confirmed so far.
                    mqttService.subscribedTopics.add(str);
                }
                return unit;
            default:
                Void ignored = (Void) p1;
                Throwable th2 = (Throwable) p2;
                if (th2 != null) {
                    Timber.a.c("Failed to unsubscribe from topic ".concat(str), th2);
                } else {
                    Timber.a.e("Unsubscribed from topic: ".concat(str));
                    // Removal likewise happens only on success, so a failed unsubscribe keeps the
                    // topic listed.
                    mqttService.subscribedTopics.remove(str);
                }
                return unit;
        }
    }
}
