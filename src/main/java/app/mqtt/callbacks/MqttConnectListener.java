/*
 * Reacts to a client connection by calling subscribeAll once, setting the shared status to 1 and
 * refreshing the foreground notification with the matching status text.
 */
package app.mqtt.callbacks;

import com.cloud.driver.service.mqtt.Mqtt;
import com.cloud.driver.service.mqtt.MqttService;
import com.cloud.driver.util.UtilNotification;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;

import nexus.driver.logic.util.status.MqttStatus;

import timber.log.Timber;

public final class MqttConnectListener implements MqttClientConnectedListener {
    public final MqttService service;

    public MqttConnectListener(MqttService service) {
        this.service = service;
    }

    @Override
    public final void onConnected(MqttClientConnectedContext context) {
        final MqttService mqttService = this.service;
        // Holding the service lock makes the check and the final set of connected one step, so a
        // second connect event that waits here sees true and skips subscribeAll.
        synchronized (mqttService.lock) {
            if (mqttService.connected) {
                Timber.d("MQTT already connected, skipping re-subscription.");
            } else {
                Timber.d("MQTT Connected");
                mqttService.subscribeAll();
                Mqtt.status = 1;
                String statusText = MqttStatus.getStatusText(mqttService, 1);
                mqttService.startForeground(6449, UtilNotification.INSTANCE.buildMqttNotification(mqttService, statusText));
                mqttService.connected = true;
            }
        }
    }
}
