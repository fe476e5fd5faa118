/*
 * On a client disconnect, logs the cause, sets the shared status to 0 and rebuilds the foreground
 * notification under the same id the connect listener uses. It checks no flag, so every repeated
 * disconnect repeats every step.
 */
package app.mqtt.callbacks;

import com.cloud.driver.service.mqtt.Mqtt;
import com.cloud.driver.service.mqtt.MqttService;
import com.cloud.driver.util.UtilNotification;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;

import nexus.driver.logic.util.status.MqttStatus;

import timber.log.Timber;

public final class MqttDisconnectListener implements MqttClientDisconnectedListener {
    public final MqttService service;

    public MqttDisconnectListener(MqttService service) {
        this.service = service;
    }

    @Override
    public final void onDisconnected(final MqttClientDisconnectedContext context) {
        final MqttService mqttService = this.service;
        Timber.e("MQTT Disconnected: %s", context.getCause());
        Mqtt.status = 0;
        String statusText = MqttStatus.getStatusText(mqttService, 0);
        mqttService.startForeground(6449, UtilNotification.INSTANCE.buildMqttNotification(mqttService, statusText));
        // Clearing the flag lets the next onConnected in MqttConnectListener pass its check and
        // call subscribeAll again.
        mqttService.connected = false;
    }
}
