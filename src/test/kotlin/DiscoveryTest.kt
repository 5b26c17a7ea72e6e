/*
 * Exercises discovery, search, role info and editing, works, the author page, the follow lists,
 * mail and the chat list through the host. Each test runs as a logged-in user, u_demo unless
 * another openid is given. start logs that openid in and runs setup on the server State before the
 * app starts, so seeded data is already there when the first page loads. Most checks look for
 * labels and [nav] lines in the host output. They then confirm the matching change in the server's
 * collections through s.
 */
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Follow
import server.State
import server.User

/** Discovery and social pages, driven through the host; u_demo (小明) unless said. */
class DiscoveryTest : TestApp() {
    /**
     * A getter, so every use reads server.state as it is at that moment rather than keeping the
     * state of an earlier start.
     */
    private val s get() = server.state

    private fun start(openid: String = "u_demo", setup: (State) -> Unit = {}) = startApp(loggedIn(openid)) { setup(it.state) }

    @Test
    fun discoverListsRolesAndGroupsOpensThemAndReportsTheInviterOfASharedLink() {
        start()
        val page = host.startOutput
        // The discover page lists roles and groups together, and a role the logged-in user made
        // carries the 自建 tag.
        assertTrue(page.contains("\"阿狸\"") && page.contains("\"深夜食堂\"") && page.contains("text.self-tag \"自建\""), page)
        assertTrue(cmd("tap 深夜食堂").contains("[nav] navigateTo /pages/chat/group-info?groupId=2001"))
        cmd("back")
        assertTrue(cmd("tap 搜索角色或群聊").contains("[nav] navigateTo /pages/search/search"))
        // the phone opens the app on the tapped link (uni.launch); the inviter is rewarded once
        System.setProperty("uni.launch", "/pages/index/index?fromOpenid=u_xinghe")
        // The app is started twice on the same link to show the inviter is still rewarded only
        // once. The finally clears the property even when a start fails, so later starts don't
        // open on the link.
        try { repeat(2) { startApp(loggedIn(), server.baseUrl) } } finally { System.clearProperty("uni.launch") }
        // invitedBy is taken from the link's fromOpenid, and exactly one 邀请成功 mail reaches the
        // inviter.
        assertEquals("u_xinghe", s.users["u_demo"]!!.invitedBy)
        assertEquals(1, s.mails.count { it.openid == "u_xinghe" && it.title == "邀请成功" })
    }

    @Test
    fun aGuestReadsPublicRolesAndTheirComments() {
        // AGREED storage holds no login, so this run is a guest's.
        startApp(AGREED)
        for (name in listOf("林小夕", "顾言")) {
            val info = cmd("tap $name")
            // A guest gets role info with zero comments and no toast, so nothing asks them to log
            // in.
            assertTrue(info.contains("[page] pages/role/info") && info.contains("\"$name\"") && info.contains("\"评论 0\"") && !info.contains("[toast]"), info)
            cmd("back")
        }
    }

    @Test
    fun searchRefusesABlankKeywordFindsByKeywordAndOpensTheResult() {
        start()
        cmd("tap 搜索角色或群聊")
        // Confirming an empty keyword is refused with a toast before any search runs.
        assertTrue(cmd("confirm 搜索角色或群聊").contains("[toast] 请输入搜索关键词"))
        cmd("input 搜索角色或群聊 侦探")
        val found = cmd("confirm 搜索角色或群聊")
        // 侦探 matches 侦探事务所 but not 阿狸, so the results are filtered by the keyword.
        assertTrue(found.contains("\"侦探事务所\"") && !found.contains("\"阿狸\""), found)
        // Pulling the result list down repeats the same search, and the result stays.
        assertTrue(cmd("scroll .search-result-list refresh").contains("\"侦探事务所\""))
        assertTrue(cmd("tap 侦探事务所").contains("[nav] navigateTo /pages/chat/group-info?groupId=2002"))
    }

    @Test
    fun roleInfoLikesSavesTheSettingAndOpensChatAndAuthorButOffersNoEditOnAnothersRole() {
        start()
        val info = cmd("tap 阿狸")
        // 阿狸 is by 星河, so u_demo gets no delete button. 已赞 1 shows u_demo already likes it.
        assertTrue(info.contains("\"作者：星河\"") && info.contains("\"已赞 1\"") && !info.contains("删除角色"), info)
        // Each tap toggles the like, first off to 0 and then back on to 1, and the server's like
        // record follows.
        assertTrue(cmd("tap 已赞 1").contains("\"点赞 0\""))
        assertFalse(s.isLiked("role", 1003, "u_demo"))
        cmd("tap 点赞 0")
        assertEquals(1, s.likeCount("role", 1003))
        cmd("tap 编辑设定")
        cmd("input 请输入角色设定 只在我这里的设定")
        assertTrue(cmd("tap 保存").contains("\"只在我这里的设定\""))
        // The edited setting goes into u_demo's own prefs for role 1003, not into the role
        // everyone sees.
        assertEquals("只在我这里的设定", s.prefs("u_demo", "role", 1003)["description"])
        assertTrue(cmd("tap 开始聊天").contains("[nav] navigateTo /pages/chat/room?roleId=1003&type=role"))
        cmd("back")
        assertTrue(cmd("tap 作者：星河").contains("[nav] navigateTo /pages/user/author?authorOpenid=u_xinghe"))
    }

    @Test
    fun theAuthorDeletesOwnRoleWithEveryonesChatsAfterConfirming() {
        // A chat by u_xinghe with role 1004 is seeded, so the delete can be seen to remove other
        // users' chats too.
        start { it.addMessage("u_xinghe", "role", 1004, true, "你好") }
        cmd("tap 阿塔")
        cmd("tap 删除角色")
        // Cancelling the confirmation keeps the page on 阿塔 and the role on the server.
        assertTrue(cmd("modal cancel").contains("\"阿塔\""))
        assertTrue(1004 in s.roles)
        cmd("tap 删除角色")
        val out = cmd("modal ok")
        assertTrue(out.contains("[toast] 删除成功 (success)") && out.contains("[nav] navigateBack → pages/index/index"), out)
        assertFalse(1004 in s.roles)
        assertFalse(s.chats.values.any { it.type == "role" && it.id == 1004 })
        // Only the discover page rendered after the back navigation is searched, because earlier
        // parts of the output still name 阿塔.
        assertFalse(out.substringAfter("[page] pages/index/index").contains("\"阿塔\""), out)
    }

    @Test
    fun roleEditCreatesWithTheUploadedAvatarAndUpdatesTheOwnRole() {
        start()
        cmd("open /pages/role/edit")
        cmd("input 请输入角色名字 小青")
        cmd("input .form-textarea:1 一条爱说话的小青蛇")
        // Creation is refused until an avatar has been uploaded.
        assertTrue(cmd("tap 创建角色:2").contains("[toast] 请上传头像"))
        cmd("pick ${image()}")
        // The picked image becomes the avatar only when the avatar area is tapped.
        cmd("tap .avatar-wrapper")
        cmd("input .form-textarea:2 你好呀")
        cmd("tap 创建角色:2")
        // The modal confirmed here is the energy confirmation the create button opens.
        assertTrue(cmd("modal ok").contains("[toast] 创建成功 (success)"))
        // single demands exactly one role named 小青. It must be owned by u_demo and have an avatar
        // served from the server's own files.
        val made = s.roles.values.single { it.nickname == "小青" }
        assertEquals(listOf("u_demo", "你好呀"), listOf(made.openid, made.startWord))
        assertTrue(made.avatarUrl.startsWith(server.baseUrl + "/files/"), made.avatarUrl)
        cmd("open /pages/role/edit?roleId=1004")
        cmd("input 请输入角色名字 阿塔二号")
        cmd("input .form-textarea:2 早上好")
        assertTrue(cmd("tap 保存角色").contains("[toast] 修改成功 (success)"))
        val role = s.roles[1004]!!
        // The avatar was not changed in this edit, so the role keeps its existing URL while name
        // and start word change.
        assertEquals(listOf("阿塔二号", "早上好", "https://files.example/files/role-1004.png"), listOf(role.nickname, role.startWord, role.avatarUrl))
    }

    @Test
    fun roleCreationAsksToConfirmItsPriceAndShortEnergyIsRefused() {
        // Energy 9 is one below the 10 that creating a role costs.
        start { it.users["u_demo"]!!.energy = 9 }
        cmd("open /pages/role/edit")
        cmd("input 请输入角色名字 小青")
        cmd("input .form-textarea:1 一条小青蛇")
        cmd("pick ${image()}")
        cmd("tap .avatar-wrapper")
        assertTrue(cmd("tap 创建角色:2").contains("[modal] 能量消耗确认 | 创建人物需要消耗10能量，您当前剩余9能量。"))
        cmd("modal cancel")
        cmd("tap 创建角色:2")
        // Confirming with too little energy is refused after the modal: no role is made and energy
        // stays at 9.
        assertTrue(cmd("modal ok").contains("[toast] 能量不足，创建角色需要10能量"))
        assertFalse(s.roles.values.any { it.nickname == "小青" })
        assertEquals(9, s.users["u_demo"]!!.energy)
    }

    @Test
    fun worksListsTheUsersOwnRolesAndGroupsAndOffersBothCreations() {
        // u_xinghe owns 阿狸 and 侦探事务所 but not 阿塔, so works shows only the user's own creations.
        start("u_xinghe")
        val works = cmd("open /pages/user/works")
        assertTrue(works.contains("\"阿狸\"") && !works.contains("\"阿塔\""), works)
        assertTrue(cmd("tap 群聊").contains("\"侦探事务所\""))
        assertTrue(cmd("tap 侦探事务所").contains("[nav] navigateTo /pages/chat/group-info?groupId=2002"))
        cmd("back")
        // The floating button opens an action sheet, and its item 1 leads to group creation.
        cmd("tap .floating-create-button")
        assertTrue(cmd("sheet 1").contains("[nav] navigateTo /pages/chat/group-edit"))
    }

    @Test
    fun authorPageFollowsAndUnfollowsAndTheFansAndFollowListsMirrorIt() {
        start()
        cmd("open /pages/fans/fans-list")
        val author = cmd("tap 灵动官方")
        assertTrue(author.contains("[nav] navigateTo /pages/user/author?authorOpenid=u_official") && author.contains("\"关注\""), author)
        // The author page opens on the roles tab, so the group 深夜食堂 appears only after switching
        // to 群聊.
        assertTrue(author.contains("\"林小夕\"") && !author.contains("\"深夜食堂\""), author)
        assertTrue(cmd("tap 群聊").contains("\"深夜食堂\""))
        val followed = cmd("tap 关注")
        assertTrue(followed.contains("[toast] 关注成功") && followed.contains("\"已关注\""), followed)
        // Following is stored as a Follow from u_demo to u_official, and unfollowing removes that
        // same pair.
        assertTrue(Follow("u_demo", "u_official") in s.follows)
        cmd("back")
        cmd("back")
        assertTrue(cmd("open /pages/fans/follow-list").contains("\"灵动官方\""))
        cmd("tap 灵动官方")
        cmd("tap 已关注")
        assertFalse(Follow("u_demo", "u_official") in s.follows)
    }

    @Test
    fun followListLoadsTheNextPageAtTheBottom() {
        // Twenty-five users are seeded and followed by u_demo. The first page shows 20 items, and
        // scrolling to the bottom brings the total to 26, one more than seeded here.
        start { st -> repeat(25) { st.users["f$it"] = User("f$it", "粉$it", ""); st.follows.add(Follow("u_demo", "f$it")) } }
        val first = cmd("open /pages/fans/follow-list")
        assertEquals(20, Regex("view.list-item").findAll(first).count())
        val all = cmd("scroll .list-container lower")
        assertEquals(26, Regex("view.list-item").findAll(all).count())
        assertTrue(all.contains("\"没有更多了\""))
    }

    @Test
    fun aMailOpensItsUrlAndTabPagesBySwitchTab() {
        start()
        cmd("open /pages/message/message-list")
        // A mail with a url opens it with navigateTo, while a mail pointing at a tab page uses
        // switchTab.
        assertTrue(cmd("tap 星河 关注了你").contains("[nav] navigateTo /pages/user/author?authorOpenid=u_xinghe"))
        cmd("back")
        assertTrue(cmd("tap 欢迎来到灵动次元").contains("[nav] switchTab pages/index/index"))
    }

    @Test
    fun chatListOpensChatsAndDeletesOneOnlyAfterConfirming() {
        start()
        assertTrue(cmd("tap 消息").contains("\"林小夕\""))
        assertTrue(cmd("tap 深夜食堂").contains("[nav] navigateTo /pages/chat/group-room?groupId=2001&type=group"))
        cmd("back")
        cmd("longpress 林小夕")
        cmd("tap 删除对话")
        cmd("modal cancel")
        // Cancelling the modal keeps u_demo's chat with role 1001 under its key in the server's
        // chats.
        assertTrue(s.key("u_demo", "role", 1001) in s.chats)
        cmd("longpress 林小夕")
        cmd("tap 删除对话")
        val out = cmd("modal ok")
        assertTrue(out.contains("[toast] 删除成功 (success)") && !out.contains("\"林小夕\""), out)
        assertFalse(s.key("u_demo", "role", 1001) in s.chats)
    }

    @Test
    fun chatListSendsAnExpiredLoginBackToDiscoverAndAGuestToLogin() {
        start()
        // u_demo is removed on the server while the app still holds the login, so the chat list's
        // next request finds the login expired.
        s.users.remove("u_demo")
        val out = cmd("tap 消息")
        assertTrue(out.contains("[toast] 登录状态已过期，请重新登录") && out.contains("[nav] switchTab pages/index/index"), out)
        // Both stored login values are cleared, so the next tap on 消息 treats the user as a guest
        // and sends them to login.
        assertEquals("", getStorageSync("openid"))
        assertEquals("", getStorageSync("wxAppId"))
        assertTrue(cmd("tap 消息").contains("[nav] navigateTo /pages/login/login"))
    }
}
