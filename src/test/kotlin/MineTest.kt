/*
 * Covers the mine tab and the account pages through the host as u_demo. start runs setup on the
 * Server before the app starts, so a seeded pin or config is already there when the app first
 * loads. keys taps each digit of a pin in turn and returns only the output of the last tap. That
 * is when the pad acts on a complete entry. The pad and the navigations act on timers, so the
 * waits between entries step the host's clock before the next input.
 */
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Server

/** The mine tab and the account pages, driven through the host as u_demo (小明). */
class MineTest : TestApp() {
    /** Starts server and app with u_demo logged in; [setup] runs before the app. */
    private fun start(setup: (Server) -> Unit = {}) = startApp(loggedIn(), setup)

    private fun keys(pin: String) = pin.map { cmd("tap $it") }.last()

    @Test
    fun mineShowsTheProfileFiguresAndLinksSwitchesThemeAndLogsOut() {
        start()
        val mine = cmd("tap 我的")
        // The profile shows the seeded energy 100 and daily free 20, and no membership.
        assertTrue(mine.contains("\"小明\"") && mine.contains("\"能量 100 · 每日免费 20\"") && mine.contains("\"未开通会员\""), mine)
        assertTrue(mine.contains("stat-count \"2\"") && mine.contains("\"粉丝\""), mine)
        val faq = cmd("tap 常见问题")
        assertTrue(faq.contains("[page] pages/faq/index") && faq.contains("\"常见问题\""), faq)
        cmd("back")
        // The dark theme is applied to the page at once and saved in storage under appTheme.
        assertTrue(cmd("tap 深色模式").contains("mine-page.dark-theme"))
        assertEquals("dark", getStorageSync("appTheme"))
        val out = cmd("tap 退出登录")
        assertTrue(out.contains("[nav] navigateTo /pages/login/login"), out)
        assertEquals("", getStorageSync("openid"))
        assertEquals("", getStorageSync("wxAppId"))
    }

    @Test
    fun editProfileUploadsAvatarAndAlbumAndSaves() {
        start()
        cmd("tap 我的")
        assertTrue(cmd("tap 编辑资料").contains("value=\"小明\""))
        cmd("input 请输入昵称 阿明")
        cmd("tap 性别")
        cmd("input 请输入个性签名 你好")
        cmd("pick ${image()}")
        assertTrue(cmd("tap 头像").contains("avatar src=${server.baseUrl}/files/"))
        // Album images added on the page stay on the page: albumList on the server is still empty
        // until 保存.
        repeat(3) { cmd("pick ${image()}"); cmd("tap +") }
        val album = ArrayList(user.albumList)
        assertTrue(album.isEmpty())
        // Moving the first image right and then deleting the third leaves 2 of the 3 to save.
        cmd("tap 右移:1")
        cmd("tap 删除:3")
        val saved = cmd("tap 保存")
        assertTrue(saved.contains("[toast] 保存成功 (success)"), saved)
        assertEquals(listOf("阿明", "你好"), listOf(user.nickname, user.signature))
        // One tap on 性别 leaves the saved sex at 2.
        assertEquals(2, user.sex)
        assertTrue(user.avatar.startsWith(server.baseUrl + "/files/"))
        assertEquals(2, user.albumList.size)
        // The page goes back to mine about a second after saving.
        assertTrue(cmd("wait 1100").contains("[nav] navigateBack → pages/mine/mine"))
    }

    @Test
    fun editAlbumMovesOnlyInsideTheListAndAnEmptyNicknameIsNotSaved() {
        start()
        cmd("tap 我的")
        cmd("tap 编辑资料")
        repeat(2) { cmd("pick ${image()}"); cmd("tap +") }
        val before = cmd("show")
        // Moving the first image left or the last one right changes nothing, so the album renders
        // as before.
        cmd("tap 左移:1")
        cmd("tap 右移:2")
        assertEquals(before.substringAfter("album-list"), cmd("show").substringAfter("album-list"))
        cmd("tap 右移:1")
        assertFalse(before.substringAfter("album-list") == cmd("show").substringAfter("album-list"))
        // A nickname of only spaces counts as empty, and nothing is saved, the album included.
        cmd("input 请输入昵称  ")
        assertTrue(cmd("tap 保存").contains("[toast] 请输入昵称"))
        assertEquals("小明", user.nickname)
        assertTrue(user.albumList.isEmpty())
    }

    @Test
    fun setPasswordTurnsTheLockOnAfterTwoMatchingEntriesAndOffWithTheCurrentPin() {
        start()
        cmd("tap 我的")
        cmd("tap 密码锁")
        cmd("tap 开始设置密码")
        cmd("tap .empty-key")
        keys("1234")
        // The short waits let the pad take each entry before the next is keyed in.
        cmd("wait 150")
        val mismatch = keys("1235")
        assertTrue(mismatch.contains("\"两次输入的密码不一致，请重新设置\""), mismatch)
        // After a mismatch the pad starts over once 350 ms have passed.
        cmd("wait 350")
        keys("1234")
        cmd("wait 150")
        assertTrue(keys("1234").contains("[toast] 密码锁已开启 (success)"))
        assertEquals("1234", user.pin)
        cmd("wait 1600")
        cmd("tap 密码锁")
        cmd("tap 关闭密码锁")
        // A wrong current pin keeps the lock on and the stored pin unchanged.
        assertTrue(keys("1111").contains("\"密码错误，请重新输入\""))
        assertEquals("1234", user.pin)
        cmd("wait 350")
        assertTrue(keys("1234").contains("[toast] 密码锁已关闭 (success)"))
        assertEquals("", user.pin)
        assertTrue(cmd("wait 1600").contains("[nav] navigateBack → pages/mine/mine"))
    }

    @Test
    fun passwordUnlockOpensAtStartAndTheRightPinClosesIt() {
        start { it.state.users["u_demo"]!!.pin = "2468" }
        // A stored pin opens the unlock dialog at start, and back is blocked while it is open.
        assertTrue(host.startOutput.contains("[dialog] open pages/password-unlock/password-unlock"), host.startOutput)
        assertTrue(cmd("back").contains("[back] blocked by pages/password-unlock/password-unlock"))
        assertTrue(keys("2468").contains("[dialog] close pages/password-unlock/password-unlock"))
    }

    @Test
    fun theFifthWrongPinResetsTheAccountAndRelaunchesDiscover() {
        start { it.state.users["u_demo"]!!.pin = "2468" }
        // Three wrong entries pass quietly, the fourth warns that one try is left, and the fifth
        // resets the account.
        repeat(3) { keys("1111"); cmd("wait 150") }
        assertTrue(keys("1111").contains("\"已输错4次，再输错1次就会自动重置账号\""))
        cmd("wait 150")
        assertTrue(keys("1111").contains("[toast] 正在重置账号"))
        // The reset clears the pin and deletes u_demo's roles, and discover is relaunched about a
        // second later.
        assertEquals("", user.pin)
        assertFalse(server.state.roles.values.any { it.openid == "u_demo" })
        assertTrue(cmd("wait 1100").contains("[nav] reLaunch /pages/index/index"))
    }

    @Test
    fun teenModeTurnsOnAfterTheCheckAndSaysWhenItIsAlreadyOn() {
        start()
        cmd("tap 我的")
        cmd("tap 青少年模式")
        // Turning teen mode on takes about two seconds. The flag is then stored as the string
        // true, and a second tap only explains how to turn it off.
        assertTrue(cmd("tap 开启青少年模式").contains("\"开启中...\""))
        assertTrue(cmd("wait 2100").contains("[toast] 开启成功 (success)"))
        assertEquals("true", getStorageSync("teenModeEnabled"))
        val again = cmd("tap 已开启青少年模式")
        assertTrue(again.contains("[toast] 您已经开启青少年模式，如需关闭请联系在线客服"), again)
    }

    @Test
    fun updateDialogDownloadsTheApkBlocksBackAndCancels() {
        // latestVersion in the server config makes the update dialog open within 1.2 s of start.
        start { it.state.config["latestVersion"] = "1.2.0" }
        val shown = cmd("wait 1200")
        assertTrue(shown.contains("[dialog] open pages/update/update") && shown.contains("\"有新版本可更新\""), shown)
        assertTrue(cmd("back").contains("[back] blocked by pages/update/update"))
        val installed = cmd("tap 立即更新")
        // The download and install finish within the tap, so no 下载中... progress is left in the
        // output.
        assertTrue(installed.contains("[toast] 安装成功 (success)") && !installed.contains("下载中..."), installed)
        assertTrue(cmd("tap 取消").contains("[dialog] close pages/update/update"))
    }
}
