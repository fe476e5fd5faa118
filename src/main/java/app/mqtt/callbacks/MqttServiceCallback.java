/*
 * Kotlin two-argument callback that takes an operation's result and its Throwable and records the
 * outcome by mode: mode 0 for a disconnect, mode 1 for a connect acknowledgement, any other mode
 * for a publish to the topic held in target. A non-null Throwable is treated as failure, and each
 * branch returns Unit.INSTANCE.
 */
package app.mqtt.callbacks;

import com.cloud.driver.service.mqtt.MqttService;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import util.codec.CodecHelpers;

public final class MqttServiceCallback implements Function2 {
    public final int mode;
    // The MqttService for modes 0 and 1, the topic string otherwise.
    public final Object target;

    public MqttServiceCallback(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                MqttService mqttService = (MqttService) this.target;
                Void ignored = (Void) p1;
                Throwable th = (Throwable) p2;
                // A failed disconnect leaves connected as it was; only a result without a
                // Throwable sets it to false.
                if (th != null) {
                    Timber.a.c("Error disconnecting MQTT", th);
                } else {
                    Timber.a.e("Disconnected from MQTT");
                    mqttService.connected = false;
                }
                return Unit.INSTANCE;
            case 1:
                MqttService mqttService2 = (MqttService) this.target;
                Mqtt3ConnAck mqtt3ConnAck = (Mqtt3ConnAck) p1;
                Throwable th2 = (Throwable) p2;
                // Likewise, connected becomes true only when no Throwable came with the
                // acknowledgement, whose fields are not read.
                if (th2 != null) {
                    Timber.a.c("Failed to connect to MQTT", th2);
                } else {
                    Timber.a.e("Connected to MQTT");
                    mqttService2.connected = true;
                }
                return Unit.INSTANCE;
            default:
                Mqtt3Publish mqtt3Publish = (Mqtt3Publish) p1;
                Throwable th3 = (Throwable) p2;
                // The topic is read from target, so this mode requires target to be a String, not
                // the service.
                String topic = (String) this.target;
                if (th3 != null) {
                    Timber.a.c(CodecHelpers.concat("Failed to publish message to topic ", topic), th3);
                } else {
                    Timber.a.e(CodecHelpers.concat("Message published to topic ", topic));
                }
                return Unit.INSTANCE;
        }
    }
}
