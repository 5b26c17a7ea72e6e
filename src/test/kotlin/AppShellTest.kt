/*
 * Drives app start through the host against a local test server, checking the config retry,
 * restoring and expiring the stored user, tab switching and the double-back exit. Every test
 * starts its own server. In the first one, the server comes up only after the app, on a port
 * picked as free beforehand.
 */
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSLoop
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Server
import uni.UNIDE05F01.globalStore
import java.net.ServerSocket

/** The start: main through the host, config with its retry, stored user, tab bar, back twice. */
class AppShellTest : TestApp() {
    @Test
    fun configIsRetriedEverySecondUntilItArrivesThenTheGuestOpenidIsStored() {
        // Binding port 0 and closing at once yields a free port. The app fails to reach config
        // there until Server.start later binds the same port.
        val port = ServerSocket(0).use { it.localPort }
        startApp(AGREED, "http://127.0.0.1:$port")
        assertTrue(host.startOutput.contains("[toast] 网络请求失败"), host.startOutput)
        assertEquals("", getStorageSync("openid"))
        server = Server.start(port).also { it.state.config["guestOpenid"] = "u_guest" }
        // 2500 ms spans at least two one-second retries after the server starts, enough for config
        // to arrive and the guest openid to be stored.
        host.run("wait 2500")
        assertEquals("u_guest", getStorageSync("openid"))
        // appConfig is read on the UI loop through runOnUi rather than from the test thread.
        assertTrue(UTSLoop.runOnUi { globalStore.appConfig.value } != null)
    }

    @Test
    fun aStoredUserIsRestoredAndAnExpiredOneIsClearedWithItsToast() {
        server = Server.start(0)
        startApp(loggedIn(), server.baseUrl)
        assertEquals("u_demo", UTSLoop.runOnUi { globalStore.userInfo.value?.openid })
        host.stop()
        startApp(loggedIn("u_gone"), server.baseUrl)
        // told by the app and its user info; discover lists the public roles for the caller as a guest
        assertEquals(2, Regex("\\[toast] 登录状态已过期").findAll(host.startOutput).count(), host.startOutput)
        assertTrue(host.startOutput.contains("\"林小夕\""), host.startOutput)
        assertEquals("", getStorageSync("openid"))
        assertEquals("", getStorageSync("wxAppId"))
    }

    @Test
    fun discoverShowsTheSeededRolesTheTabBarSwitchesAndBackTwiceExits() {
        server = Server.start(0)
        startApp(loggedIn(), server.baseUrl)
        val role = server.state.roles.values.first { it.canPublic }
        assertTrue(host.startOutput.contains(role.nickname), host.startOutput)
        assertTrue(host.run("tap 消息").contains("[page] pages/contacts/contacts"))
        assertTrue(host.run("tap 发现").contains("[page] pages/index/index"))
        // On the root tab, the first back only shows the warning and the second one exits.
        assertTrue(host.run("back").contains("再按一次退出应用"))
        assertFalse(host.exited)
        host.run("back")
        assertTrue(host.exited)
    }
}
