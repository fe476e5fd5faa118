package stubs

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in backend (stubs/server/server.py), started once for the test JVM on a free port. */
object StubServer {
    private val process: Process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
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
