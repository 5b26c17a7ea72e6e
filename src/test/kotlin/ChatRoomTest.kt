/*
 * Drives the one-to-one chat room end to end, as a user of u_demo would. Each test issues host
 * commands through cmd, then checks both the rendered output and the messages the server stored.
 * chat reads the stored list straight from server.state, so assertions see what the room
 * persisted, not just what it drew. openRoom taps through the running host, so it only works once
 * startApp has run. Paced replies and the action buttons that come back late are reached with wait
 * and waitFor, so those durations decide how much of a reply each output holds.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** The one-to-one chat room, driven through the host as a user of u_demo would. */
class ChatRoomTest : TestApp() {
    /**
     * Defaults to role 1001, the role openRoom opens, and goes back to server.state on every call,
     * so each assertion sees the messages as they are at that moment.
     */
    private fun chat(roleId: Int = 1001) = server.state.messages("u_demo", "role", roleId)

    @BeforeEach
    fun start() = startApp(loggedIn(wxAppId = "wx_demo"))

    /** Opens 林小夕's room from the chat list. */
    private fun openRoom(): String {
        cmd("tap 消息")
        // The second tap's output is returned because it holds both the navigation to the room and
        // the room's first render.
        return cmd("tap 林小夕")
    }

    @Test
    fun opensFromTheChatListSendsAndShowsThePacedReplies() {
        val room = openRoom()
        assertTrue(room.contains("navigateTo /pages/chat/room?roleId=1001"), room)
        assertTrue(room.contains("银烛秋光冷画屏"), room)
        cmd("input 说点什么... 今天读完了。你还想读什么？")
        val first = cmd("tap 发送")
        // The sent text shows as its own bubble, and the input box is emptied back to its
        // placeholder.
        assertTrue(first.contains("\"今天读完了。你还想读什么？\"") && first.contains("value=\"\" placeholder=\"说点什么...\""), first)
        // Right after sending, only the first sentence of the reply is shown; the second,
        // 「你还想读什么」, appears only once wait 2300 has moved the host's clock on.
        assertTrue(first.contains("（林小夕看着小明）") && first.contains("「今天读完了」"), first)
        assertFalse(first.contains("「你还想读什么」"), first)
        val second = cmd("wait 2300")
        assertTrue(second.contains("「你还想读什么」"), second)
        // a regenerate replaces only its own reply, each time in other wording
        var reply = chat()[chat().size - 2].content
        repeat(2) {
            cmd("longpress 今天读完了」")
            val out = cmd("tap 重新生成")
            val now = chat()[chat().size - 2].content
            assertTrue(out.contains("[toast] 重新生成成功") && now != reply && now.contains("「今天读完了」"), out)
            // Exactly one 「你还想读什么」 in the output shows the second reply message was neither
            // dropped nor duplicated by the regenerate.
            assertEquals(1, Regex("「你还想读什么」").findAll(out).count(), out)
            reply = now
        }
        // The stored tail is still one user message followed by two role messages, so two
        // regenerates added and removed nothing.
        assertEquals(listOf(true, false, false), chat().takeLast(3).map { it.isSelf })
    }

    @Test
    fun emptyTextOnlyToastsAndShortEnergyOpensTheBuyPage() {
        openRoom()
        val sent = chat().size
        // Send with an empty input stops at a toast before anything reaches the server.
        assertTrue(cmd("tap 发送").contains("[toast] 请输入消息内容"))
        // With no daily free allowance and zero energy the message can't be paid for, so the send
        // must be refused.
        server.state.prices["dailyFree"] = 0
        user.energy = 0
        cmd("input 说点什么... 你好")
        val out = cmd("tap 发送")
        assertTrue(out.contains("[modal]  | 能量不足，请先充值能量"), out)
        assertFalse(out.contains("\"你好\""), out)
        // The refused message was never stored, so the count taken before the attempts still
        // holds.
        assertEquals(sent, chat().size)
        assertTrue(cmd("modal ok").contains("navigateTo /pages/energy/buy2?type=energy"))
    }

    @Test
    fun theMessageMenuCopiesDeletesVoicesRegeneratesRewritesAndBacktracks() {
        openRoom()
        cmd("longpress 银烛秋光冷画屏")
        assertTrue(cmd("tap 复制").contains("[toast] 已复制到剪贴板"))
        cmd("longpress 银烛秋光冷画屏")
        val voiced = cmd("tap 转语音")
        assertTrue(voiced.contains("[toast] 转换成功"), voiced)
        // Converting to voice leaves the result as the last stored message with type voice; its
        // voiceSeconds followed by two apostrophes is the bubble text the next long-press finds.
        val last = chat().last()
        assertEquals("voice", last.contentType)
        assertTrue(voiced.contains("${last.voiceSeconds}''"), voiced)
        cmd("longpress ${last.voiceSeconds}''")
        cmd("tap 改写")
        cmd("input 输入改写后的内容 我们读《山行》吧。")
        val rewritten = cmd("tap 确定")
        assertTrue(rewritten.contains("[toast] 改写成功") && rewritten.contains("\"我们读《山行》吧。\""), rewritten)
        // Rewriting turns the voice message back into a text message holding the new wording.
        assertEquals("text", chat().last().contentType)
        cmd("longpress 我们读《山行》吧。")
        val regenerated = cmd("tap 重新生成")
        assertTrue(regenerated.contains("[toast] 重新生成成功"), regenerated)
        // Regenerating the rewritten message replaces it with a fresh reply that quotes the
        // earlier user line 想读一首关于秋天的诗, and the rewritten text is gone from the page.
        assertTrue(regenerated.contains("「想读一首关于秋天的诗」"), regenerated)
        assertFalse(regenerated.contains("我们读《山行》吧。"), regenerated)
        cmd("longpress 想读一首关于秋天的诗。")
        val back = cmd("tap 回溯")
        assertTrue(back.contains("[toast] 回溯成功"), back)
        // Backtracking from the user message leaves two stored messages, and deleting that message
        // afterwards brings the count to one.
        assertEquals(2, chat().size)
        cmd("longpress 想读一首关于秋天的诗。")
        val deleted = cmd("tap 删除")
        assertTrue(deleted.contains("[toast] 删除成功") && !deleted.contains("想读一首关于秋天的诗"), deleted)
        assertEquals(1, chat().size)
    }

    @Test
    fun pullDownLoadsOlderPagesAndImagesContinueAndVoicesReply() {
        // Sixty older messages are stored before the room opens, user and role alternating by even
        // index. The first page therefore shows the newest, 旧消息59, but neither the role's opening
        // line nor the end-of-history notice.
        repeat(60) { server.state.addMessage("u_demo", "role", 1001, it % 2 == 0, "旧消息$it") }
        val room = openRoom()
        assertTrue(room.contains("旧消息59") && !room.contains("银烛秋光冷画屏") && !room.contains("没有更多消息了"), room)
        // Pulling the list down loads the older page above the current one, so the opening line
        // comes before 旧消息59 and the list reports there is nothing older.
        val older = cmd("scroll .message-list refresh")
        assertTrue(older.indexOf("银烛秋光冷画屏") < older.indexOf("旧消息59") && older.contains("没有更多消息了"), older)
        cmd("pick ${image()}")
        // The picked image is uploaded to the server's file store and sent as an image message;
        // the reply counts the images sent, 第1张 here.
        val sent = cmd("tap 发图片")
        assertTrue(sent.contains("image.message-image src=${server.baseUrl}/files/") && sent.contains("第1张"), sent)
        // size - 2 because the role's reply comes after the image message.
        assertEquals("image", chat()[chat().size - 2].contentType)
        waitFor("\"继续说\"") // the action buttons come back 100 ms after the reply
        cmd("pick ${image()}")
        assertTrue(cmd("tap 发图片").contains("第2张"))
        val size = chat().size
        // Waited for again because every reply hides the action buttons until it has finished.
        waitFor("\"继续说\"")
        // 继续说 makes the role speak on with no user message, so exactly one role message is added.
        assertTrue(cmd("tap 继续说").contains("（林小夕"))
        assertEquals(size + 1, chat().size)
        assertFalse(chat().last().isSelf)
        // Setting isAutoVoice in u_demo's stored prefs for role 1001 makes the next reply a voice
        // message that plays as it arrives.
        server.state.prefs("u_demo", "role", 1001)["isAutoVoice"] = true
        cmd("input 说点什么... 晚安。")
        // Playback starts after the tap's own output, so waitFor collects it and both outputs are
        // searched together.
        val voiced = cmd("tap 发送") + waitFor("[audio] play")
        val reply = chat().last()
        assertTrue(reply.contentType == "voice" && voiced.contains("[audio] play ${reply.voiceUrl}"), voiced)
        // Tapping the voice bubble that is playing stops it.
        assertTrue(cmd("tap ${reply.voiceSeconds}''").contains("[audio] stop"))
    }
}
