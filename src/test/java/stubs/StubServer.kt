package stubs

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptConnectMessage
import io.moquette.interception.messages.InterceptPublishMessage
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Properties
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The stand-in backend (stubs/server/server.py) and the MQTT broker it names (moquette, in-process), started once for the
 * test JVM on free ports; the broker keeps what its clients connect, subscribe and publish.
 */
object StubServer {
    /** Client ids in the order they connected. */
    val mqttConnections = ConcurrentLinkedQueue<String>()
    /** Topic filters as clients subscribed them. */
    val mqttSubscriptions = ConcurrentLinkedQueue<String>()
    /** What clients published, as topic to payload. */
    val mqttPublished = ConcurrentLinkedQueue<Pair<String, String>>()

    private val broker = Server().apply {
        startServer(MemoryConfig(Properties().apply { putAll(mapOf("host" to "127.0.0.1", "port" to "0", "persistence_enabled" to "false")) }),
            listOf(object : AbstractInterceptHandler() {
                override fun getID() = "stubs"
                override fun onSessionLoopError(error: Throwable) = error.printStackTrace()
                override fun onConnect(message: InterceptConnectMessage) { mqttConnections += message.clientID }
                override fun onSubscribe(message: InterceptSubscribeMessage) { mqttSubscriptions += message.topicFilter }
                override fun onPublish(message: InterceptPublishMessage) {
                    mqttPublished += message.topicName to message.payload.toString(Charsets.UTF_8)
                    super.onPublish(message)
                }
            }))
        Runtime.getRuntime().addShutdownHook(Thread { stopServer() })
    }
    /** The broker notes its bound port a moment after it starts (0 until then). */
    val mqttPort: Int = generateSequence { broker.port }.onEach { if (it == 0) Thread.sleep(10) }.first { it != 0 }

    /** The backend's part: publishes on the broker as the dispatch server does (a ride on /vehicle/{code}). */
    fun publish(topic: String, payload: String) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
            .payload(Unpooled.copiedBuffer(payload.toByteArray())).build(), "backend")
    }

    private val process: Process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0", "--mqtt-port", "$mqttPort")
        .directory(File(System.getProperty("user.dir"))).redirectErrorStream(true).start()

    val port: Int = process.inputStream.bufferedReader().readLine()!!.substringAfterLast(':').trim().toInt()

    init {
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
    }

    val accessUrl get() = "http://127.0.0.1:$port/access/"
    val driverUrl get() = "http://127.0.0.1:$port/driver/"

    /** Everything the server has received so far (GET /state), as JSON text. */
    fun state(): String = URL("http://127.0.0.1:$port/state").readText()

    /** A request on the driver API (or the one at base) as driver1 (a POST when it has a body), answered as JSON text. */
    fun call(path: String, body: String? = null, base: String = driverUrl): String {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("driver_id", "DRV-0001")
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }
}
