// Stands in for the app's backend server: the JDK HTTP server on the loopback address, state from /seed.json.
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class Server private constructor(val state: State, val router: Router, private val http: HttpServer) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://${http.address.address.hostAddress}:$port"
    fun stop() = http.stop(0)

    companion object {
        /** Route files Routes<Area>.kt each define `fun <area>Routes(r: Router)`; a file not written yet is skipped. */
        val AREAS = listOf("Shell", "Account", "Discovery", "Social", "Chat", "ChatExtras", "Group", "Circle")

        /**
         * Starts a server (port 0 = any free port) with state loaded from [seed], the seed file's text
         * (default /seed.json); system properties server.latestVersion and server.guestOpenid override its config.
         */
        fun start(port: Int = 0, seed: String? = null, log: Boolean = false): Server {
            val state = State()
            @Suppress("UNCHECKED_CAST")
            val data = Json.read(seed ?: Server::class.java.getResource("/seed.json")!!.readText()) as Obj
            @Suppress("UNCHECKED_CAST")
            val config = data["config"] as MutableMap<String, Any?>
            for (k in listOf("latestVersion", "guestOpenid")) System.getProperty("server.$k")?.let { config[k] = it }
            state.load(data)
            val router = Router()
            for (area in AREAS) {
                val cls = try { Class.forName("server.Routes${area}Kt") } catch (_: ClassNotFoundException) { continue }
                cls.getMethod("${area.lowercase()}Routes", Router::class.java).invoke(null, router)
            }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.createContext("/") { router.handle(it, state, log) }
            http.start()
            return Server(state, router, http)
        }
    }
}

fun main(args: Array<String>) {
    val port = (System.getProperty("port") ?: args.firstOrNull())?.toInt() ?: 8080
    val server = Server.start(port, log = true)
    println("server listening on ${server.baseUrl} (port ${server.port})")
}
