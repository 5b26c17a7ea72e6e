/*
 * Covers the chat room's menus, panels and side pages for role 1001 as u_demo. Each test opens a
 * fresh room in BeforeEach. Checks pair the host's output with server state: prefs holds the
 * per-user role preferences and chat the stored messages. Energy and membership are set directly
 * on user to force the short-energy and member-only paths. The short-energy modal always shows an
 * empty title.
 */
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** The chat room's extras and its side pages, driven through the host as u_demo. */
class ChatExtrasTest : TestApp() {
    /**
     * Getters rather than values, so every assertion reads the server's current prefs and
     * messages.
     */
    private val prefs get() = server.state.prefs("u_demo", "role", 1001)
    private val chat get() = server.state.messages("u_demo", "role", 1001)

    @BeforeEach
    fun start() {
        startApp(loggedIn(wxAppId = "wx_demo"))
        cmd("open /pages/chat/room?roleId=1001&type=role")
    }

    /** Picks item [n] of the room's more menu. */
    private fun menu(n: Int): String {
        // The more menu is a sheet, so n is a zero-based index into its items.
        cmd("tap .more-icon")
        return cmd("sheet $n")
    }

    @Test
    fun inspirePutsASuggestionIntoTheInputAndShortEnergyClosesThePanel() {
        val energy = user.energy
        val panel = cmd("tap 灵感")
        assertTrue(panel.contains("「那就读《秋夕》吧」是什么意思？能再说说吗？"), panel)
        // each 换一批 gives other lines and costs inspire energy again
        fun lines(page: String) = Regex("option-text \"([^\"]*)\"").findAll(page).map { it.groupValues[1] }.toSet()
        val pages = listOf(panel, cmd("tap 换一批"), cmd("tap 换一批"))
        // Every page must offer three options and share none with the page before it.
        pages.zipWithNext().forEach { (a, b) -> assertTrue(lines(a).size == 3 && lines(b).size == 3 && lines(a).intersect(lines(b)).isEmpty(), b) }
        // Three loads cost the inspire price each: the first open and two 换一批.
        assertEquals(energy - 3 * server.state.price("inspire"), user.energy)
        // Picking an option fills the input with the quoted line followed by the chosen text.
        assertTrue(cmd("tap 我也这么觉得").contains("value=\"「那就读《秋夕》吧」……我也这么觉得。\""))
        // With zero energy the next open fails, so the panel never appears.
        user.energy = 0
        val short = cmd("tap 灵感")
        assertTrue(short.contains("[modal]  | 能量不足，请先充值能量") && !short.contains("灵感回复"), short)
    }

    @Test
    fun aVipModeAsksANonMemberToBuyAndAFreeModeSwitches() {
        cmd("tap 模式")
        assertTrue(cmd("tap 剧情模式").contains("[modal] 会员专享 | 该模式需要会员等级，请先开通会员"))
        // Confirming opens the purchase page, and chatMode stays unset.
        assertTrue(cmd("modal ok").contains("navigateTo /pages/energy/buy2"))
        assertEquals(null, prefs["chatMode"])
        cmd("back")
        assertTrue(cmd("tap 沉浸模式").contains("[toast] 切换成功"))
        // 沉浸模式 is stored as chatMode 1 and marked as the current mode when the picker reopens.
        assertEquals(1, prefs["chatMode"])
        assertTrue(cmd("tap 模式").contains("● 沉浸模式"))
    }

    @Test
    fun aGiftCostsItsEnergyTimesTheCountAndTheRoleThanks() {
        val energy = user.energy
        cmd("tap 礼物")
        cmd("tap 桂花糕")
        // + raises the count to 2, so an energy drop of 20 means 桂花糕 costs 10 each.
        cmd("tap +")
        val sent = cmd("tap 赠送")
        assertTrue(sent.contains("[toast] 已送出桂花糕") && sent.contains("\"送出礼物：桂花糕 x2\"") && sent.contains("这么多桂花糕！"), sent)
        assertEquals(energy - 20, user.energy)
        assertEquals(24, prefs["intimacy"])
        // 5 is below 烟花's price, so the send is refused with the energy modal and no energy is
        // taken.
        user.energy = 5
        cmd("tap 礼物")
        cmd("tap 烟花")
        assertTrue(cmd("tap 赠送").contains("[modal]  | 能量不足，请先充值能量"))
        assertEquals(5, user.energy)
    }

    @Test
    fun autoVoiceIsReadSavedAndTurnsRepliesIntoVoice() {
        // Sheet 5 opens the voice settings, where the auto-voice box starts unticked.
        assertTrue(menu(5).contains("☐ 角色的回复自动转为语音"))
        cmd("tap 角色的回复自动转为语音")
        assertTrue(cmd("tap 保存").contains("[toast] 设置保存成功"))
        assertEquals(true, prefs["isAutoVoice"])
        assertEquals("v_girl_soft", prefs["voiceId"])
        cmd("input 说点什么... 你好。")
        val energy = user.energy
        // Waiting 500 ms gives the voice reply time to arrive and start playing.
        val out = cmd("tap 发送") + cmd("wait 500")
        assertTrue(chat.last().contentType == "voice" && out.contains("[audio] play ${chat.last().voiceUrl}"), out)
        // the chat is a free daily message; the voice costs its price, and short energy sends nothing
        assertEquals(energy - server.state.price("voice"), user.energy)
        user.energy = 1
        cmd("input 说点什么... 晚安。")
        assertTrue(cmd("tap 发送").contains("[modal]  | 能量不足，请先充值能量"))
        assertFalse(chat.any { it.content == "晚安。" })
    }

    @Test
    fun restartKeepsOnlyTheOpeningLineWhenAskedAndClearEmptiesTheChat() {
        // Sheet 6 is restart. The first confirm keeps only the opening line.
        menu(6)
        val restarted = cmd("tap 确定")
        assertTrue(restarted.contains("[toast] 重启成功") && restarted.contains("你来啦") && !restarted.contains("秋夕"), restarted)
        assertEquals(listOf("你来啦，今天想读点什么？"), chat.map { it.content })
        menu(6)
        // This tap toggles the resend option off, so the second restart leaves no messages at all.
        cmd("tap 重新发送开场白")
        cmd("tap 确定")
        assertTrue(chat.isEmpty())
        cmd("input 说点什么... 你好。")
        cmd("tap 发送")
        // Sheet 7 clears the chat once the modal is confirmed.
        menu(7)
        assertTrue(cmd("modal ok").contains("[toast] 清空消息成功"))
        assertTrue(chat.isEmpty())
    }

    @Test
    fun selectedMessagesBecomeACapsuleOnlyWithATitle() {
        cmd("longpress 你来啦")
        cmd("tap 多选")
        cmd("tap 你来啦")
        cmd("tap 银烛秋光")
        cmd("tap 保存为胶囊")
        // Without a title, creation is refused and nothing reaches the server.
        assertTrue(cmd("tap 创建").contains("[toast] 请输入记忆标题"))
        assertTrue(server.state.capsules.values.none { it.openid == "u_demo" && it.title == "初见" })
        cmd("input 输入记忆标题 初见")
        // After this tap the saved canPublic is false, so the toggle starts on.
        cmd("tap 公开到胶囊广场")
        val out = cmd("tap 创建")
        assertTrue(out.contains("[toast] 记忆胶囊创建成功") && !out.contains("已选"), out)
        val capsule = server.state.capsules.values.last()
        assertEquals(listOf("初见", "role", false), listOf(capsule.title, capsule.type, capsule.canPublic))
        // Only the two tapped assistant lines are saved, in chat order.
        assertEquals(listOf("assistant" to "你来啦，今天想读点什么？", "assistant" to "那就读《秋夕》吧：银烛秋光冷画屏，轻罗小扇扑流萤。"),
            capsule.chatList.map { it["role"] to it["content"] })
    }

    @Test
    fun theMoreMenuLinksTheSidePages() {
        val urls = listOf("/pages/chat/bubble", "/pages/role/background?roleId=1001&type=role", "/pages/role/settings?roleId=1001",
            "/pages/role/long-memory?roleId=1001", "/pages/role/info?roleId=1001")
        // Sheet indices 0 to 4 map to the five side pages in order; back returns to the room
        // before the next one.
        urls.forEachIndexed { i, url ->
            assertTrue(menu(i).contains("navigateTo $url"), url)
            cmd("back")
        }
    }

    @Test
    fun theVoiceCallIsADialogThatBackOrAHangUpCloses() {
        val call = cmd("tap 通话")
        // The call dialog loads a page whose query carries v, wxAppId, openid and roleId.
        assertTrue(call.contains("[dialog] open pages/rtc/rtc") && call.contains("voiceCall?v=11&wxAppId=wx_demo&openid=u_demo&roleId=1001"), call)
        assertTrue(cmd("back").contains("[dialog] close pages/rtc/rtc"))
        cmd("tap 通话")
        // A hangUp message posted from the web-view closes the dialog, just as back does.
        assertTrue(cmd("message web-view {\"type\":\"hangUp\"}").contains("[dialog] close pages/rtc/rtc"))
    }

    @Test
    fun theBubblePageSavesTheThemeSizeAndOpacityForBothRoomsAndTheServer() {
        menu(0)
        cmd("tap 全部主题")
        cmd("tap 夜空:2")
        cmd("slide #fontSizeSlider 18")
        assertTrue(cmd("slide #opacitySlider 80").contains("透明度 80%"))
        assertTrue(cmd("tap 保存").contains("[toast] 保存成功"))
        val stored = UniStorage.get("bubbleConf") as UTSJSONObject
        // The device copy keeps the theme key, the size as 18px and the opacity 80% as 0.8.
        assertEquals(listOf("night", "18px", 0.8), listOf(stored["key"], stored["fontSize"], stored["opacity"]))
        assertEquals("18px", (server.state.prefs("u_demo", "user", 0)["bubbleConf"] as Map<*, *>)["fontSize"])
        // The device copy is removed, so the reopened page must take its values from the server.
        UniStorage.remove("bubbleConf")
        cmd("back")
        val reopened = menu(0)
        assertTrue(reopened.contains("✓ 夜空") && reopened.contains("字体大小 18px") && reopened.contains("透明度 80%"), reopened)
        // both rooms take the saved style from the server when the device has none
        for (room in listOf("/pages/chat/room?roleId=1001&type=role", "/pages/chat/group-room?groupId=2001&type=group")) {
            UniStorage.remove("bubbleConf")
            cmd("open $room")
            assertEquals("18px", (UniStorage.get("bubbleConf") as UTSJSONObject?)?.get("fontSize"), room)
        }
    }

    @Test
    fun theSettingsPageSavesTheChosenVoice() {
        menu(2)
        assertTrue(cmd("tap 角色音色").contains("● 温柔少女（女）"))
        // 试听:3 plays the third preview, the calm boy voice.
        assertTrue(cmd("tap 试听:3").contains("[audio] play https://files.example/files/voice-boy-calm.wav"))
        cmd("tap 沉稳青年")
        val out = cmd("tap 确定")
        assertTrue(out.contains("[toast] 音色设置成功") && out.contains("沉稳青年 >"), out)
        assertEquals("v_boy_calm", prefs["voiceId"])
    }

    @Test
    fun longMemoryIsAddedEditedDeletedAndClearedAsAWholeList() {
        menu(3)
        cmd("tap 添加记忆")
        assertTrue(cmd("tap 保存").contains("[toast] 请输入记忆内容"))
        cmd("input 请输入记忆内容 我喜欢李白的诗")
        cmd("tap 保存")
        cmd("tap 添加记忆")
        cmd("input 请输入记忆内容 我住在杭州")
        assertTrue(cmd("tap 保存").contains("长记忆 (2)"))
        cmd("tap 编辑")
        cmd("input 请输入记忆内容 我最喜欢杜牧的诗")
        cmd("tap 保存")
        // Editing targets the first memory, so the list keeps its order with the new text in
        // place.
        assertEquals(listOf("我最喜欢杜牧的诗", "我住在杭州"), prefs["memoryList"])
        assertTrue(cmd("tap 删除").contains("[toast] 删除成功"))
        assertEquals(listOf("我住在杭州"), prefs["memoryList"])
        cmd("tap 清空记忆")
        assertTrue(cmd("modal ok").contains("长记忆 (0)"))
        // Clearing leaves an empty list stored, rather than removing the key.
        assertEquals(listOf<String>(), prefs["memoryList"])
    }

    @Test
    fun onlyAMemberSavesABackgroundAndAnyoneResetsIt() {
        menu(1)
        cmd("tap bg-2.png")
        assertTrue(cmd("tap 保存背景图").contains("[modal] 会员专享"))
        cmd("modal cancel")
        assertEquals(null, prefs["backgroundUrl"])
        // Membership is an expiry one day ahead: 86,400,000 ms.
        user.memberUntil = System.currentTimeMillis() + 86_400_000L
        cmd("back")
        menu(1)
        cmd("tap bg-2.png")
        assertTrue(cmd("tap 保存背景图").contains("[toast] 设置背景成功"))
        assertEquals("https://files.example/files/bg-2.png", prefs["backgroundUrl"])
        // Going back shows the room drawing the saved background.
        assertTrue(cmd("back").contains("image.room-background src=https://files.example/files/bg-2.png"))
        menu(1)
        assertTrue(cmd("tap 恢复默认").contains("[toast] 已恢复默认背景"))
        // Reset removes the key outright instead of storing an empty URL.
        assertFalse("backgroundUrl" in prefs)
    }
}
