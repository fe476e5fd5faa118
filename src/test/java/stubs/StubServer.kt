package stubs

import java.io.File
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
}
