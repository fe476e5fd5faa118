package stubs

import android.content.Intent
import com.cloud.driver.broadcast.BroadcastPush
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** A push as the backend sends it to driver1 on device dev1, expiring in ten minutes; [value] is its inner JSON, [fields] override. */
fun push(id: String, category: String?, action: String, value: Any = "{}", vararg fields: Pair<String, Any?>): String = JSONObject(
    mapOf("id" to id, "category" to category, "action" to action, "value" to value.toString(), "driverId" to "DRV-0001",
        "deviceId" to "dev1", "expireAt" to System.currentTimeMillis() / 1000 + 600) + fields).toString()

/** Hands a push to the app's router as the MQTT service does. */
fun route(push: String) = RuntimeEnvironment.getApplication().let { app ->
    app.sendBroadcast(Intent(app, BroadcastPush::class.java).setAction("nexus.driver.mqtt.push")
        .putExtra("nexus.driver.mqtt.push", push).putExtra("nexus.driver.mqtt.push.method", "MQTT"))
}
