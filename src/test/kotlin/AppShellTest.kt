import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.Host
import io.dcloud.uts.UTSLoop
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Server
import uni.UNIDE05F01.globalStore
import java.io.File
import java.net.ServerSocket

/** The start (issue 3): main through the host, config with its retry, stored user, tab bar, back twice. */
class AppShellTest {
    private var server: Server? = null
    private lateinit var host: Host

    private fun start(storage: String, serverUrl: String) {
        System.setProperty("uni.server", serverUrl)
        System.setProperty("uni.storage", File.createTempFile("shell", ".json").path)
        UniStorage.reset()
        File(System.getProperty("uni.storage")).writeText(storage)
        UTSLoop.runOnUi { globalStore.clearUserInfo(); globalStore.appConfig.value = null }
        host = Host.start()
    }

    @AfterEach
    fun stop() {
        host.stop()
        server?.stop()
    }

    @Test
    fun configIsRetriedEverySecondUntilItArrivesThenTheGuestOpenidIsStored() {
        val port = ServerSocket(0).use { it.localPort }
        start("""{"__uni_privacy_agreed":true}""", "http://127.0.0.1:$port")
        assertTrue(host.startOutput.contains("[toast] 网络请求失败"), host.startOutput)
        assertEquals("", getStorageSync("openid"))
        server = Server.start(port).also { it.state.config["guestOpenid"] = "u_guest" }
        host.run("wait 2500")
        assertEquals("u_guest", getStorageSync("openid"))
        assertTrue(UTSLoop.runOnUi { globalStore.appConfig.value } != null)
    }

    @Test
    fun aStoredUserIsRestoredAndAnExpiredOneIsClearedWithItsToast() {
        server = Server.start(0)
        start("""{"__uni_privacy_agreed":true,"openid":"u_demo","wxAppId":"YOUR_WX_APPID"}""", server!!.baseUrl)
        assertEquals("u_demo", UTSLoop.runOnUi { globalStore.userInfo.value?.openid })
        host.stop()
        start("""{"__uni_privacy_agreed":true,"openid":"u_gone","wxAppId":"YOUR_WX_APPID"}""", server!!.baseUrl)
        assertTrue(host.startOutput.contains("[toast] "), host.startOutput)
        assertEquals("", getStorageSync("openid"))
        assertEquals("", getStorageSync("wxAppId"))
    }

    @Test
    fun discoverShowsTheSeededRolesTheTabBarSwitchesAndBackTwiceExits() {
        server = Server.start(0)
        start("""{"__uni_privacy_agreed":true,"openid":"u_demo","wxAppId":"YOUR_WX_APPID"}""", server!!.baseUrl)
        val role = server!!.state.roles.values.first { it.canPublic }
        assertTrue(host.startOutput.contains(role.nickname), host.startOutput)
        assertTrue(host.run("tap 消息").contains("[page] pages/contacts/contacts"))
        assertTrue(host.run("tap 发现").contains("[page] pages/index/index"))
        assertTrue(host.run("back").contains("再按一次退出应用"))
        assertFalse(host.exited)
        host.run("back")
        assertTrue(host.exited)
    }
}
