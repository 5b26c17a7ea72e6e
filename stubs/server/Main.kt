// Stands in for the app's backend server: the JDK HTTP server on the loopback address, state from /seed.json.
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class Server private constructor(val state: State, private val http: HttpServer) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://${http.address.address.hostAddress}:$port"
    fun stop() = http.stop(0)

    companion object {
        /** Starts a server (port 0 = any free port) with state loaded from /seed.json. */
        fun start(port: Int = 0, log: Boolean = false): Server {
            val state = State()
            @Suppress("UNCHECKED_CAST")
            state.load(Json.read(Server::class.java.getResource("/seed.json")!!.readText()) as Obj)
            val router = Router()
            shellRoutes(router); accountRoutes(router); discoveryRoutes(router); socialRoutes(router)
            chatRoutes(router); chatExtrasRoutes(router); groupRoutes(router); circleRoutes(router)
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.createContext("/") { router.handle(it, state, log) }
            http.start()
            return Server(state, http)
        }
    }
}

fun main(args: Array<String>) {
    val port = (System.getProperty("port") ?: args.firstOrNull())?.toInt() ?: 8080
    val server = Server.start(port, log = true)
    println("server listening on ${server.baseUrl} (port ${server.port})")
}
