// Stands in for the app backend's group chat paths: group info, edit, delete, messages, replies, settings and long memory; the reply is the language model's stand-in.
package server

private fun Req.visibleGroup(): Group {
    val g = state.groups[int("groupId")] ?: fail(1, "群聊不存在或已删除")
    if (!g.canPublic && g.openid != openid) fail(1, "该群聊未公开")
    return g
}

private fun Req.ownGroup(): Group {
    val g = state.groups[int("groupId")] ?: fail(1, "群聊不存在或已删除")
    if (g.openid != user.openid) fail(1, "只能修改自己创建的群聊")
    return g
}

/** The name the user goes by in [g]: the group's user name, else the user's nickname. */
private fun userName(g: Group, u: User?) = g.userName.ifBlank { u?.nickname ?: "" }.ifBlank { "用户" }

private fun Message.groupJson(g: Group, u: User?): Obj = json().apply { put("nickname", if (isSelf) nickname.ifBlank { userName(g, u) } else nickname) }

/**
 * Who answers: the character named by [replyNickname]; else the one the text names first; else the
 * one after the last character who spoke, in the group's order.
 */
fun pickCharacter(g: Group, text: String, replyNickname: String, history: List<Message>): Character {
    if (g.characterList.isEmpty()) fail(1, "群聊还没有角色")
    if (replyNickname.isNotBlank()) return g.characterList.firstOrNull { it.name == replyNickname } ?: fail(1, "群成员不存在")
    g.characterList.filter { text.contains(it.name) }.minByOrNull { text.indexOf(it.name) }?.let { return it }
    val last = g.characterList.indexOfFirst { it.name == history.lastOrNull { m -> !m.isSelf }?.nickname }
    return g.characterList[(last + 1) % g.characterList.size]
}

/**
 * The language model's stand-in for a group: [c] answers the first sentence of the user's text in its
 * own name and first trait, addressing the user by [you]; an image or an empty text (a character
 * asked to speak) gets a line built from the conversation so far. [variant] picks the wording.
 */
fun groupReply(c: Character, you: String, text: String, contentType: String, history: List<Message>, variant: Int): String {
    val name = c.name
    val trait = trait(c.description, name)
    fun pick(vararg options: String) = options[Math.floorMod(variant, options.size)]
    if (contentType == "image") return pick("（${name}凑过来看了看图片）${trait}的我觉得这张图很有意思。", "（${name}盯着图片）${you}，这是在哪里拍的？")
    // the words said, without mentions and without the name of the one spoken to at the start
    val said = text.replace(Regex("@\\S+\\s*"), "").trim().removePrefix(name).trimStart('，', ',', '：', ':', ' ').ifEmpty { text.trim() }
    if (said.isEmpty()) {
        val last = history.lastOrNull { it.contentType == "text" && it.content.isNotBlank() }
        // the topic is the longest clause of the user's last words, else of the last line without its actions
        val source = history.lastOrNull { it.isSelf && it.contentType == "text" }?.content ?: last?.content?.replace(Regex("（[^）]*）|\\([^)]*\\)"), "")
        val topic = source?.replace(Regex("[「」@]"), "")?.split(Regex("[，,。！？!?\\n]"))?.maxByOrNull { it.trim().length }?.trim()?.take(12)?.ifEmpty { null } ?: "今天"
        return if (last?.nickname == name) pick("（${name}补充道）刚才说到「$topic」，我还没说完呢。", "（${name}接着说）「$topic」……${you}怎么看？")
        else pick("（${name}接过话头）说到「$topic」……${you}，我也有话想说。", "（${name}插话）「$topic」？作为$trait，我有不同的看法。")
    }
    val first = said.split(Regex("(?<=[。！？!?\\n])")).map { it.trim() }.first { it.isNotEmpty() }
    val topic = first.trimEnd('。', '！', '？', '!', '?').take(20)
    return if (first.endsWith("?") || first.endsWith("？")) pick("（${name}想了想）「$topic」？作为$trait，我先说说我的看法，${you}再补充。", "（${name}托着下巴）「$topic」吗……${you}心里应该有答案了吧。")
    else pick("（${name}看向${you}）「$topic」……${trait}的我记住了。", "（${name}点点头）「$topic」，${you}说得对。", "（${name}笑了）「$topic」？有意思。")
}

private fun characterJson(c: Character) = linkedMapOf("avatarUrl" to c.avatarUrl, "description" to c.description, "name" to c.name, "voiceId" to c.voiceId)

fun groupRoutes(r: Router) {
    // The room, the edit page and the info page all read this; startChat opens the user's conversation.
    r.on("/chat/v1/group/info", Auth.OPTIONAL) { req ->
        val (s, g) = req.state to req.visibleGroup()
        val u = s.users[req.openid]
        if (u != null && req.bool("startChat")) s.openChat(u.openid, "group", g.groupId)
        val prefs = if (u != null) s.prefs(u.openid, "group", g.groupId) else mutableMapOf()
        val author = s.users[g.openid]
        linkedMapOf(
            "groupId" to g.groupId, "name" to g.name, "avatarUrl" to g.avatarUrl, "description" to g.description,
            "backgroundUrl" to (prefs["backgroundUrl"] ?: g.backgroundUrl), "canPublic" to g.canPublic, "userName" to g.userName,
            "openid" to g.openid, "status" to 1, "version" to g.version,
            "characterList" to g.characterList.map(::characterJson),
            "startWordList" to g.startWordList.map { linkedMapOf("content" to it.content, "name" to it.name) },
            "isMember" to (u != null && s.isMember(u)), "energy" to (u?.energy ?: 0), "dailyFree" to (u?.let { s.dailyFree(it) } ?: 0),
            "groupEnergy" to s.price("groupChat"), "voiceEnergy" to s.price("voice"), "bubbleConf" to s.bubbleConf(u),
            "likeCount" to s.likeCount("group", g.groupId), "isLike" to s.isLiked("group", g.groupId, req.openid),
            "authorName" to (author?.nickname ?: ""), "authorOpenid" to g.openid, "isOfficial" to (author?.isOfficial == true),
        )
    }

    // Creates (groupId 0, costs groupCreate energy) or updates an own group.
    r.on("/chat/v1/group/edit") { req ->
        val (s, u) = req.state to req.user
        val old = if (req.int("groupId") == 0) null else req.ownGroup()
        val name = req.str("name").trim()
        if (name.isEmpty()) fail(1, "请输入群聊名称")
        if (name.length > 20) fail(1, "群聊名称不能超过20个字")
        @Suppress("UNCHECKED_CAST")
        val chars = req.list("characterList").map { it as Obj }.map {
            Character(it["name"]?.toString()?.trim() ?: "", it["avatarUrl"]?.toString() ?: "", it["description"]?.toString()?.trim() ?: "", it["voiceId"]?.toString() ?: "")
        }
        if (chars.isEmpty()) fail(1, "请至少添加一个角色")
        if (chars.any { it.name.isEmpty() }) fail(1, "角色名字不能为空")
        if (chars.map { it.name }.toSet().size != chars.size) fail(1, "角色名字不能重复")
        @Suppress("UNCHECKED_CAST")
        val words = req.list("startWordList").map { it as Obj }.map { StartWord(it["name"]?.toString() ?: "", it["content"]?.toString()?.trim() ?: "") }
            .filter { it.content.isNotEmpty() }
        words.firstOrNull { w -> chars.none { it.name == w.name } }?.let { fail(1, "开场白的说话人「${it.name}」不在角色中") }
        val g = old ?: run {
            s.chargeCreate(u, s.price("groupCreate"), "群聊")
            Group(s.nextId(), u.openid, name, chars.first().avatarUrl, "", created = s.now()).also { s.groups[it.groupId] = it }
        }
        g.name = name
        g.description = req.str("description", g.description).trim()
        g.userName = req.str("userName", g.userName).trim()
        g.canPublic = req.bool("canPublic", g.canPublic)
        g.characterList = chars.toMutableList()
        g.startWordList = words.toMutableList()
        if (g.avatarUrl.isEmpty()) g.avatarUrl = chars.first().avatarUrl
        if (old != null) g.version++
        Ok(mapOf("groupId" to g.groupId, "energy" to u.energy), if (old == null) "创建成功" else "保存成功")
    }

    // The author deletes a group: everyone's conversations with it and its likes go too.
    r.on("/chat/v1/deleteGroup") { req ->
        val s = req.state
        val g = s.groups[req.int("groupId")] ?: fail(1, "群聊不存在或已删除")
        if (g.openid != req.user.openid) fail(1, "只能删除自己创建的群聊")
        s.deleteWork("group", g.groupId)
        Ok(mapOf<String, Any?>(), "删除成功")
    }

    // Page 1 is the newest messages; every page is in time order. A first look opens the conversation.
    r.on("/chat/v1/group/message/page") { req ->
        val (g, u) = req.visibleGroup() to req.user
        val chat = req.state.openChat(u.openid, "group", g.groupId)
        if (req.int("pageNo", 1) <= 1) chat.unread = 0
        pageFromEnd(req.state.messages(u.openid, "group", g.groupId), req) { it.groupJson(g, u) }
    }

    // Send (content, or "" with replyNickname to make a character speak) or regenerate (retryMsgId);
    // one character answers and every answer costs groupChat energy (a free daily message first).
    r.on("/chat/v1/group/reply") { req ->
        val (s, u, g) = Triple(req.state, req.user, req.visibleGroup())
        s.openChat(u.openid, "group", g.groupId)
        val list = s.messages(u.openid, "group", g.groupId)
        val retryId = req.str("retryMsgId").takeIf { it != "0" }.orEmpty()
        val retryAt = if (retryId.isEmpty()) -1 else list.indexOfFirst { it.msgId == retryId && !it.isSelf }
        if (retryId.isNotEmpty() && retryAt < 0) fail(1, "消息不存在")
        val content = req.str("content").trim()
        val contentType = req.str("contentType", "text").ifEmpty { "text" }
        val you = userName(g, u)
        val before = if (retryAt >= 0) list.subList(0, retryAt).toList() else list.toList()
        val ask = if (retryAt >= 0) before.lastOrNull { it.isSelf } else null
        val c = if (retryAt >= 0) g.characterList.firstOrNull { it.name == list[retryAt].nickname } ?: pickCharacter(g, "", "", before)
            else pickCharacter(g, content, req.str("replyNickname"), before)
        s.charge(u, s.price("groupChat"), free = true, extra = req.voiceCost("group", g.groupId))
        val text = if (retryAt >= 0) otherWording(list[retryAt].content, s.nextId()) { groupReply(c, you, ask?.content.orEmpty(), ask?.contentType ?: "text", before, it) }
            else groupReply(c, you, content, contentType, before, before.size)
        val asked = if (retryAt < 0 && content.isNotEmpty()) s.addMessage(u.openid, "group", g.groupId, true, content, contentType, you) else null
        val m = req.autoVoice(Message("m${s.nextId()}", u.openid, "group", g.groupId, false, text, "text", s.now(), nickname = c.name))
        if (retryAt >= 0) list[retryAt] = m else list.add(m)
        s.chat(u.openid, "group", g.groupId).updated = s.now()
        m.replyJson().apply { putAll(linkedMapOf("energy" to u.energy, "nickname" to m.nickname, "timestamp" to m.timestamp.toString(),
            "askMsgId" to (asked?.msgId ?: ""), "askTimestamp" to (asked?.timestamp?.toString() ?: ""))) }
    }

    r.on("/chat/v1/group/deleteMessage") { req ->
        val list = req.state.messages(req.openid, "group", req.int("groupId"))
        if (!list.removeIf { it.msgId == req.str("msgId") }) fail(1, "消息不存在")
        Ok(null, "删除成功")
    }

    r.on("/chat/v1/group/clearMessage") { req ->
        req.state.messages(req.user.openid, "group", req.visibleGroup().groupId).clear()
        Ok(mapOf<String, Any?>(), "清空成功")
    }

    // Starts over: every message goes; the start words are said again when resendStartWord.
    r.on("/chat/v1/group/restart") { req ->
        val (s, u, g) = Triple(req.state, req.user, req.visibleGroup())
        s.messages(u.openid, "group", g.groupId).clear()
        s.chat(u.openid, "group", g.groupId)
        if (req.bool("resendStartWord")) s.sayStartWords(u.openid, "group", g.groupId)
        Ok(null, "重启成功")
    }

    r.on("/chat/v1/group/settings") { req ->
        val p = req.state.prefs(req.user.openid, "group", req.visibleGroup().groupId)
        mapOf("isAutoVoice" to (p["isAutoVoice"] == true), "voiceId" to (p["voiceId"] ?: "").toString())
    }

    r.on("/chat/v1/group/editSettings") { req ->
        val p = req.state.prefs(req.user.openid, "group", req.visibleGroup().groupId)
        p["isAutoVoice"] = req.bool("isAutoVoice")
        p["voiceId"] = req.str("voiceId")
        Ok(null, "设置保存成功")
    }

    // The group's long memory: the user's own list of facts the characters keep in mind.
    r.on("/chat/v1/group/longMemory") { req ->
        val (s, u, g) = Triple(req.state, req.user, req.visibleGroup())
        linkedMapOf("avatarUrl" to g.avatarUrl, "isMember" to s.isMember(u), "name" to g.name,
            "memoryList" to req.longMemory("group", g.groupId))
    }

    r.on("/chat/v1/group/editLongMemory") { req -> req.editLongMemory("group", req.visibleGroup().groupId) }
}
