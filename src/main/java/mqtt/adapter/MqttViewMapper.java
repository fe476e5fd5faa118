/*
 * Function adapter over HiveMQ MQTT 3 client views, with the body chosen by kind. Kind 0 takes a
 * publish view, or null, stores the value derived from it in the connect builder held as target,
 * and returns that builder so calls can chain. Any other kind treats target as an async client
 * view, wraps the unsubscribe in a MqttUnsubAckSingle observed on the client's configured
 * scheduler, converts that to a CompletableFuture and returns a separate future attached to it
 * through whenComplete callbacks.
 */
package mqtt.adapter;

import com.hivemq.client.internal.mqtt.MqttAsyncClient;
import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.handler.subscribe.MqttUnsubAckSingle;
import com.hivemq.client.internal.mqtt.message.connect.mqtt3.Mqtt3ConnectViewBuilder;
import com.hivemq.client.internal.mqtt.message.publish.MqttWillPublish;
import com.hivemq.client.internal.mqtt.message.publish.mqtt3.Mqtt3PublishView;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribe;
import com.hivemq.client.internal.mqtt.message.unsubscribe.mqtt3.Mqtt3UnsubscribeView;
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3AsyncClientView;
import com.hivemq.client.internal.rx.RxFutureConverter;
import com.hivemq.client.internal.util.Checks;

import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class MqttViewMapper implements Function {
    // Selects which of the merged mapping bodies runs.
    public final int kind;
    public final Object target;

    public MqttViewMapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Starts null so that a null publish view sets the builder's field c to null.
        MqttWillPublish mqttWillPublish = null;
        switch (this.kind) {
            case 0:
                Mqtt3PublishView mqtt3PublishView = (Mqtt3PublishView) obj;
                Mqtt3ConnectViewBuilder mqtt3ConnectViewBuilder = (Mqtt3ConnectViewBuilder.Default) this.target;
                // Null input is accepted; only a non-null view goes through Checks.f and is
                // unwrapped.
                if (mqtt3PublishView != null) {
                    Checks.f(mqtt3PublishView, Mqtt3PublishView.class, "Will publish");
                    mqttWillPublish = mqtt3PublishView.b.f();
                }
                mqtt3ConnectViewBuilder.c = mqttWillPublish;
                return mqtt3ConnectViewBuilder;
            default:
                Mqtt3UnsubscribeView mqtt3UnsubscribeView = (Mqtt3UnsubscribeView) obj;
                Mqtt3AsyncClientView mqtt3AsyncClientView = (Mqtt3AsyncClientView) this.target;
                // The view is checked here, and its inner MqttUnsubscribe is checked separately
                // once unwrapped.
                Checks.f(mqtt3UnsubscribeView, Mqtt3UnsubscribeView.class, "Unsubscribe");
                CompletableFuture completableFuture = new CompletableFuture();
                MqttAsyncClient mqttAsyncClient = mqtt3AsyncClientView.a;
                MqttUnsubscribe mqttUnsubscribe = mqtt3UnsubscribeView.b;
                Checks.f(mqttUnsubscribe, MqttUnsubscribe.class, "Unsubscribe");
                MqttClientConfig clientConfig = mqttAsyncClient.a.a;
                MqttUnsubAckSingle mqttUnsubAckSingle = new MqttUnsubAckSingle(mqttUnsubscribe, clientConfig);
                Scheduler scheduler = clientConfig.b.b;
                // Fails with a NullPointerException carrying "scheduler is null" before
                // SingleObserveOn is built.
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                CompletableFuture resultFuture = RxFutureConverter.b(new SingleObserveOn(mqttUnsubAckSingle, scheduler));
                // When the unsubscribe's c collection holds other than one entry, an extra future
                // sits between the converted future and the returned one, fed through a callback
                // built with code 1. With exactly one entry, the converted future feeds the
                // returned future directly.
                if (mqttUnsubscribe.c.size() != 1) {
                    CompletableFuture completableFuture2 = new CompletableFuture();
                    resultFuture.whenComplete(new com.hivemq.client.internal.mqtt.a(completableFuture2, 1));
                    resultFuture = completableFuture2;
                }
                // The caller's future is handed to a callback built with code 6 and returned at
                // once, without waiting on resultFuture.
                resultFuture.whenComplete(new com.hivemq.client.internal.mqtt.a(completableFuture, 6));
                return completableFuture;
        }
    }
}
