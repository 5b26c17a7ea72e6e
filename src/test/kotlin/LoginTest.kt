/*
 * Checks the login page, the agreement and privacy dialogs and the web page from the app's start
 * through the host. start defaults to AGREED storage: the privacy dialog stays shut, but nobody is
 * logged in. It also runs setup on the Server before the app starts. A successful login stores
 * openid and wxAppId in UniStorage, and every failure leaves openid empty.
 */
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Server

/** Login, the agreement dialog, the privacy dialog and the web page, from the app's start through the host. */
class LoginTest : TestApp() {
    private fun start(storage: String = AGREED, setup: (Server) -> Unit = {}) = startApp(storage, setup)

    /** A not-logged-in tab sends the user to the login page. */
    private fun toLogin(): String = cmd("tap 消息")

    private fun fillPasswordLogin(phone: String, password: String) {
        cmd("tap 密码登录")
        cmd("input 请输入手机号 $phone")
        cmd("input 请输入密码 $password")
    }

    @Test
    fun passwordLoginAfterAgreeingStoresTheUserAndOpensDiscover() {
        start()
        assertTrue(toLogin().contains("[nav] navigateTo /pages/login/login"))
        fillPasswordLogin("13800000000", "123456")
        // Login first asks for the user agreement in a dialog, and only agreeing carries the login
        // out.
        val dialog = cmd("tap 登录")
        assertTrue(dialog.contains("\"用户协议及隐私保护\""), dialog)
        val out = cmd("tap 同意")
        assertTrue(out.contains("[toast] 登录成功 (success)"), out)
        assertEquals("u_demo", getStorageSync("openid"))
        assertEquals("YOUR_WX_APPID", getStorageSync("wxAppId"))
        // The switch to the discover tab follows the success toast after a delay, reached with
        // wait 1600.
        assertTrue(cmd("wait 1600").contains("[nav] switchTab pages/index/index"))
    }

    @Test
    fun passwordLoginChecksFieldsAndAgreementAndReportsAWrongPassword() {
        start()
        toLogin()
        cmd("tap 密码登录")
        // Fields are checked in order: a phone number, then its format, where 23800000000 fails,
        // then a password.
        assertTrue(cmd("tap 登录").contains("[toast] 请输入手机号 (error)"))
        cmd("input 请输入手机号 23800000000")
        assertTrue(cmd("tap 登录").contains("[toast] 请输入正确的手机号 (error)"))
        cmd("input 请输入手机号 13800000000")
        assertTrue(cmd("tap 登录").contains("[toast] 请输入密码 (error)"))
        cmd("input 请输入密码 654321")
        cmd("tap 登录")
        val declined = cmd("tap 不同意")
        // Declining closes the dialog without attempting the login and without a toast.
        assertFalse(declined.contains("用户协议及隐私保护") || declined.contains("[toast]"), declined)
        cmd("tap 登录")
        val wrong = cmd("tap 同意")
        // Agreeing this time sends the login with the wrong password 654321, and the server
        // refuses it.
        assertTrue(wrong.contains("[toast] 手机号或密码错误 (error)"), wrong)
        assertEquals("", getStorageSync("openid"))
    }

    @Test
    fun weChatLoginShowsNotInstalledAndFailsAndIsHiddenForBanana() {
        start()
        toLogin()
        cmd("tap 微信登录")
        val out = cmd("tap 同意")
        assertTrue(out.contains("[modal] 提示 | 请先安装微信客户端"), out)
        assertTrue(out.contains("[toast] 授权失败 (error)"), out)
        assertEquals("", getStorageSync("openid"))
        // The app is stopped and started again so setup can set isBanana in the server config
        // before the app first reads it.
        stop()
        start { it.state.config["isBanana"] = true }
        val banana = toLogin()
        assertFalse(banana.contains("微信登录"), banana)
        assertTrue(banana.contains("密码登录"), banana)
    }

    @Test
    fun privacyDialogAgreementIsKeptAndDisagreeingQuitsTheApp() {
        start("{}")
        assertTrue(host.startOutput.contains("[dialog] open pages/agreement/privacy"), host.startOutput)
        // Agreeing closes the dialog and is kept in storage, so the next start opens none.
        assertTrue(cmd("tap 同意").contains("[dialog] close pages/agreement/privacy"))
        host = Host.start()
        assertFalse(host.startOutput.contains("pages/agreement/privacy"), host.startOutput)
        // Clearing storage brings the dialog back; declining exits the app, and since nothing was
        // stored the following start asks again.
        UniStorage.reset()
        host = Host.start()
        assertTrue(cmd("tap 不同意").contains("[app] exit"))
        assertTrue(host.exited)
        host = Host.start()
        assertTrue(host.startOutput.contains("[dialog] open pages/agreement/privacy"), host.startOutput)
    }

    @Test
    fun webPageShowsTheTermsOfALoginLinkAndGoesBack() {
        start()
        toLogin()
        val web = cmd("tap 服务协议")
        assertTrue(web.contains("[page] pages/web/index"), web)
        assertTrue(web.contains("\"服务协议\"") && web.contains("web-view.webview src=https://www.appsite.example/h5/serviceTerms"), web)
        val back = cmd("tap back-black.png")
        // Going back from the terms leaves the consent checkbox unticked.
        assertTrue(back.contains("[nav] navigateBack → pages/login/login") && !back.contains("checkbox.checked"), back)
        // reading the terms leaves the consent box as it was, on both login pages
        cmd("tap 密码登录")
        cmd("tap 隐私政策")
        assertFalse(cmd("back").contains("checkbox.checked"))
    }
}
