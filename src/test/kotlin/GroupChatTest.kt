/*
 * Covers the group room, group creation and editing, and group info through the host as u_demo,
 * each test starting fresh with wxAppId wx_demo. chat reads u_demo's stored messages for a group,
 * 2001 by default, so output checks can be paired with what the server kept. The server decides
 * who replies. A character named in the text answers even when another is next in turn, and a
 * tapped character speaks with no user message. Creating a group costs energy and is confirmed in
 * a modal before the server takes it.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** Group chats: the group room, group edit and group info, driven through the host as u_demo (小明). */
class GroupChatTest : TestApp() {
    private fun chat(groupId: Int = 2001) = server.state.messages("u_demo", "group", groupId)

    @BeforeEach
    fun start() = startApp(loggedIn(wxAppId = "wx_demo"))

    @Test
    fun theRoomOpensFromTheChatListAndTheCharacterTheTextNamesAnswers() {
        cmd("tap 消息")
        val room = cmd("tap 深夜食堂")
        // The room shows the stored chat for the group, which ends in 好，稍等。
        assertTrue(room.contains("navigateTo /pages/chat/group-room?groupId=2001&type=group") && room.contains("\"好，稍等。\""), room)
        // 小优 would be next in turn, but the text names 老板
        cmd("input 和大家说点什么... 老板，今天有什么推荐？")
        val sent = cmd("tap 发送")
        assertTrue(sent.contains("\"老板，今天有什么推荐？\"") && sent.contains("（老板想了想）") && sent.contains("「今天有什么推荐」"), sent)
        // The user's message is stored under 客人, the name the group gives the user, and the reply
        // under 老板.
        assertEquals(listOf("客人" to true, "老板" to false), chat().takeLast(2).map { it.nickname to it.isSelf })
        // a tapped character speaks on its own, with no user message
        val spoken = cmd("tap 老板")
        assertTrue(spoken.contains("（老板补充道）") && spoken.contains("「今天有什么推荐」"), spoken)
        assertEquals(listOf("客人", "老板", "老板"), chat().takeLast(3).map { it.nickname })
        // Long-pressing a character puts an @mention of it into the input box.
        assertTrue(cmd("longpress 小优").contains("value=\"@小优 \""))
    }

    @Test
    fun aUserShortOfEnergyGetsTheBuyPageAndNothingIsSaid() {
        cmd("open /pages/chat/group-room?groupId=2001&type=group")
        server.state.prices["dailyFree"] = 0
        // Energy 1 and no daily free allowance leave too little to pay for a message.
        user.energy = 1
        val before = chat().size
        cmd("input 和大家说点什么... 你好")
        val out = cmd("tap 发送")
        assertTrue(out.contains("[modal]  | 能量不足，请先充值能量") && !out.contains("\"你好\""), out)
        assertTrue(cmd("modal ok").contains("navigateTo /pages/energy/buy2?type=energy"))
        cmd("back")
        // A tapped character's turn is paid for as well, so it is refused the same way. Nothing is
        // stored and energy stays at 1.
        assertTrue(cmd("tap 小优").contains("[modal]  | 能量不足，请先充值能量"))
        assertEquals(before, chat().size)
        assertEquals(1, user.energy)
    }

    @Test
    fun regenerateKeepsTheSpeakerAndRestartAutoVoiceAndClearWork() {
        cmd("open /pages/chat/group-room?groupId=2001&type=group")
        cmd("longpress 好，稍等。")
        val regenerated = cmd("tap 重新生成")
        assertTrue(regenerated.contains("[toast] 重新生成成功") && !regenerated.contains("好，稍等。"), regenerated)
        // Regenerating replaces the last reply in place, so the chat stays at 4 messages and 老板 is
        // still the speaker.
        assertEquals(4, chat().size)
        assertEquals("老板", chat().last().nickname)
        val first = chat().last().content
        assertTrue(first.contains("「来一碗茶泡饭」"), first)
        cmd("longpress 来一碗茶泡饭」")
        assertTrue(cmd("tap 重新生成").contains("[toast] 重新生成成功"))
        assertEquals(4, chat().size)
        assertTrue(chat().last().content != first && chat().last().content.contains("「来一碗茶泡饭」"), chat().last().content)
        cmd("tap more-black.png")
        cmd("sheet 1")
        cmd("tap 重新发送开场白")
        // Switching 重新发送开场白 off before restarting clears the chat without sending the start words.
        assertTrue(cmd("tap 重启").contains("[toast] 重启成功"))
        assertEquals(0, chat().size)
        cmd("tap more-black.png")
        cmd("sheet 1")
        cmd("tap 重启")
        // The next restart leaves that switch as it opens. The group's two start words are then
        // sent again, in order.
        assertEquals(listOf("欢迎光临，想吃点什么？", "今天也加班到这么晚呢。"), chat().map { it.content })
        cmd("tap more-black.png")
        cmd("sheet 2")
        cmd("tap 角色回复自动转为语音")
        assertTrue(cmd("tap 保存设置").contains("[toast] 设置保存成功"))
        val voiced = cmd("tap 小优")
        assertEquals("voice", chat().last().contentType)
        // Sheet item 2 holds the auto-voice setting; once it is saved, a tapped character's reply
        // is stored as voice.
        assertTrue(voiced.contains("${chat().last().voiceSeconds}''"), voiced)
        cmd("tap more-black.png")
        cmd("sheet 0")
        // Sheet item 0 clears all messages after its confirmation.
        assertTrue(cmd("modal ok").contains("[toast] 清空消息成功"))
        assertEquals(0, chat().size)
    }

    @Test
    fun aGroupIsCreatedFromTheUsersRolesAfterTheEnergyConfirmation() {
        cmd("open /pages/chat/group-edit")
        assertTrue(cmd("tap 创建群聊:2").contains("[toast] 请输入群聊名称"))
        cmd("input 请输入群聊名称 午夜电台")
        cmd("input 角色们怎么称呼你 听众")
        cmd("tap 添加角色")
        cmd("tap 阿塔")
        cmd("input 角色在群里的设定 电台主播")
        cmd("tap 添加开场白")
        cmd("input 开场白内容 欢迎收听午夜电台。")
        // The modal shows the 20 the group costs and u_demo's current 100.
        assertTrue(cmd("tap 创建群聊:2").contains("[modal] 能量消耗确认 | 创建群聊需要消耗20能量，您当前剩余100能量。"))
        // wait 1600 lets the page go back after the success toast.
        val out = cmd("modal ok") + cmd("wait 1600")
        assertTrue(out.contains("[toast] 创建成功") && out.contains("navigateBack"), out)
        val g = server.state.groups.values.single { it.name == "午夜电台" }
        assertEquals("u_demo", g.openid)
        assertEquals("听众", g.userName)
        assertEquals(listOf("阿塔" to "电台主播"), g.characterList.map { it.name to it.description })
        assertEquals(listOf("阿塔" to "欢迎收听午夜电台。"), g.startWordList.map { it.name to it.content })
        // every group is paid from energy after its confirm; a cancel takes nothing and short energy is refused
        assertEquals(80, user.energy)
        cmd("open /pages/chat/group-edit")
        cmd("input 请输入群聊名称 第二个群")
        cmd("tap 添加角色")
        cmd("tap 阿塔")
        cmd("tap 添加开场白")
        // a renamed character keeps its start words
        assertTrue(cmd("input 角色名字 阿塔二号").contains("speaker \"阿塔二号\""))
        assertTrue(cmd("tap 创建群聊:2").contains("[modal] 能量消耗确认 | 创建群聊需要消耗20能量，您当前剩余80能量。"))
        cmd("modal cancel")
        // 19 is one below the cost, so the confirmation below is refused.
        user.energy = 19
        cmd("tap 创建群聊:2")
        assertTrue(cmd("modal ok").contains("[toast] 能量不足，创建群聊需要20能量"))
        // Only the first group was created, and the refused attempt took no energy.
        assertEquals(1, server.state.groups.values.count { it.openid == "u_demo" })
        assertEquals(19, user.energy)
    }

    @Test
    fun groupInfoLikesAndKeepsTheLongMemory() {
        val info = cmd("open /pages/chat/group-info?groupId=2001")
        assertTrue(info.contains("\"深夜食堂\"") && info.contains("\"老板：欢迎光临，想吃点什么？\"") && !info.contains("删除群聊"), info)
        // Liking from the info page turns 点赞 0 into 已赞 1.
        assertTrue(cmd("tap 点赞 0").contains("\"已赞 1\""))
        val prefs = server.state.prefs("u_demo", "group", 2001)
        // Each memory is added through the dialog and kept in u_demo's prefs for group 2001 under
        // memoryList, in the order added.
        for (m in listOf("我不吃香菜。", "我是夜班护士。")) {
            cmd("tap 添加记忆")
            cmd("input 请输入记忆内容 $m")
            assertTrue(cmd("tap 保存").contains("[toast] 添加成功"))
        }
        cmd("tap 编辑")
        cmd("input 请输入记忆内容 我不吃香菜和葱。")
        // Only the first memory's entry changes, and its position in the list is kept.
        assertTrue(cmd("tap 保存").contains("[toast] 修改成功"))
        assertEquals(listOf("我不吃香菜和葱。", "我是夜班护士。"), prefs["memoryList"])
        cmd("tap 删除:2")
        // Deleting the second memory leaves the edited one alone.
        assertEquals(listOf("我不吃香菜和葱。"), prefs["memoryList"])
        cmd("tap 清空记忆")
        cmd("modal ok")
        // Clearing leaves an empty list under memoryList rather than removing the key.
        assertEquals(listOf<String>(), prefs["memoryList"])
        assertTrue(cmd("tap 开始群聊").contains("navigateTo /pages/chat/group-room?groupId=2001&type=group"))
    }

    @Test
    fun theAuthorEditsAndDeletesTheGroupAndEveryonesChatGoes() {
        // Group 2002 is handed to u_demo so the edit and delete buttons show, and u_xinghe gets a
        // chat in it that must go with the group.
        val g = server.state.groups[2002]!!
        g.openid = "u_demo"
        server.state.openChat("u_xinghe", "group", 2002)
        cmd("open /pages/chat/group-info?groupId=2002")
        val edit = cmd("tap 编辑群聊")
        assertTrue(edit.contains("value=\"侦探事务所\"") && edit.contains("\"保存修改\"") && edit.contains("text.speaker \"华生\""), edit)
        cmd("input 请输入群聊名称 侦探社")
        // Saving changes to an existing group asks for no energy confirmation.
        assertFalse(cmd("tap 保存修改").contains("[modal]"))
        assertTrue(cmd("wait 1600").contains("\"侦探社\""))
        // The server raised the group's version to 2 with the saved edit.
        assertEquals(2, g.version)
        cmd("tap 删除群聊")
        val out = cmd("modal ok")
        assertTrue(out.contains("[toast] 删除成功"), out)
        assertNull(server.state.groups[2002])
        assertFalse(server.state.chats.values.any { it.type == "group" && it.id == 2002 })
    }
}
