/*
 * Gives each test a fresh backend on a free loopback port and an app host started against it, with
 * the app's storage file preset to the given JSON text. A test calls one startApp overload before
 * any cmd, user or waitFor, since server and host are set there. After each test, stop shuts both
 * down.
 */
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.runtime.Host
import io.dcloud.uts.UTSLoop
import org.junit.jupiter.api.AfterEach
import server.Server
import server.State
import uni.UNIDE05F01.globalStore
import java.io.File

/** Storage of a device whose user agreed to the privacy terms and is not logged in. */
const val AGREED = """{"__uni_privacy_agreed":true}"""

/** Storage of a device where [openid] is logged in. */
fun loggedIn(openid: String = "u_demo", wxAppId: String = "YOUR_WX_APPID") =
    """{"__uni_privacy_agreed":true,"openid":"$openid","wxAppId":"$wxAppId"}"""

/** What the test classes share: the backend stand-in and the app started in this JVM through the host, both stopped after each test. */
abstract class TestApp {
    protected lateinit var server: Server
    protected lateinit var host: Host
    /**
     * Throws when the server state has no u_demo user, which is the openid loggedIn uses by
     * default.
     */
    protected val user get() = server.state.users["u_demo"]!!
    protected fun cmd(c: String): String = host.run(c)

    /** Starts the server, runs [setup] on it, then starts the app on it with storage holding [storage] (JSON object text). */
    protected fun startApp(storage: String, setup: (Server) -> Unit = {}) {
        server = Server.start(0)
        setup(server)
        startApp(storage, server.baseUrl)
    }

    /** Starts the app on fresh storage holding [storage], sending its requests to [serverUrl]. */
    protected fun startApp(storage: String, serverUrl: String) {
        System.setProperty("uni.server", serverUrl)
        // Each start gets a new temp file, so no storage carries over from an earlier test.
        System.setProperty("uni.storage", File.createTempFile("storage", ".json").path)
        UniStorage.reset()
        File(System.getProperty("uni.storage")).writeText(storage)
        // a fresh process: the app's global store (user, config) survives a host restart in one JVM
        UTSLoop.runOnUi { globalStore.clearUserInfo(); globalStore.appConfig.value = null }
        host = Host.start()
    }

    @AfterEach
    fun stop() {
        host.stop()
        // The overload taking serverUrl never sets server, while both overloads set host.
        if (::server.isInitialized) server.stop()
    }

    /** A PNG file to `pick`. */
    protected fun image(): String = File.createTempFile("photo", ".png").apply { writeBytes(State.PNG) }.path

    /** Lets time pass in short steps until [text] is printed (a timer the host does not wait for); returns all printed. */
    protected fun waitFor(text: String, timeoutMs: Long = 5000): String {
        val end = System.currentTimeMillis() + timeoutMs
        var out = cmd("show")
        // On timeout the output comes back without the text and nothing throws, so the caller must
        // check it.
        while (!out.contains(text) && System.currentTimeMillis() < end) out += cmd("wait 50")
        return out
    }
}
