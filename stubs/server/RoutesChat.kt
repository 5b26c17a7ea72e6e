// Stands in for the app backend's one-to-one chat paths (message page, reply, delete, tts, backtrack, rewrite, mode list); the reply is the language model's stand-in.
package server

import kotlin.math.ceil

/** A role's or character's answer as the reply paths send it. */
fun Message.replyJson(): MutableMap<String, Any?> = linkedMapOf("content" to content, "contentType" to contentType, "msgId" to msgId,
    "voiceSeconds" to voiceSeconds, "voiceUrl" to voiceUrl)

/** A message as the message pages send it. */
fun Message.json(): MutableMap<String, Any?> = replyJson().apply { put("isSelf", isSelf); put("timestamp", timestamp.toString()) }

private fun Req.role(): Role = state.roles[int("roleId")] ?: fail(1, "角色不存在")

/** The user's message [msgId] in any of their conversations of [type]. */
private fun Req.findMessage(type: String, msgId: String): Message =
    state.messages.values.asSequence().flatten().firstOrNull { it.openid == openid && it.type == type && it.msgId == msgId } ?: fail(1, "消息不存在")

/** Seconds of speech for [text]: about four characters a second, 1 to 60. */
fun speechSeconds(text: String): Int = ceil(text.filter { !it.isWhitespace() }.length / 4.0).toInt().coerceIn(1, 60)

/** Makes [m] a voice message: a silent WAV (State.wav) as long as [text] takes to say, served under /files/. */
fun Req.toVoice(m: Message, text: String = m.content) {
    m.contentType = "voice"
    m.voiceSeconds = speechSeconds(text)
    m.voiceUrl = url("/files/" + state.addFile(State.wav(m.voiceSeconds.toDouble()), "wav", "audio/wav"))
}

/** [toVoice] when the user turned auto-voice on for the message's conversation. */
fun Req.autoVoice(m: Message): Message = m.also { if (state.prefs(m.openid, m.type, m.targetId)["isAutoVoice"] == true) toVoice(it) }

/** What auto-voice costs a reply in the user's conversation with [type] [id]: the voice price when it is on, else 0. */
fun Req.voiceCost(type: String, id: Int): Int = if (state.prefs(user.openid, type, id)["isAutoVoice"] == true) state.price("voice") else 0

/** The wording [make] gives for variant [v], or for the next one when that is [old] again (a regenerate). */
fun otherWording(old: String, v: Int, make: (Int) -> String): String = make(v).takeIf { it != old } ?: make(v + 1)

/** A role's or character's first trait: the first phrase of [description], else [name]. */
fun trait(description: String, name: String): String =
    description.split(Regex("[，,。.；;！!？?\\s]+")).firstOrNull { it.isNotBlank() } ?: name

/**
 * The language model's stand-in: the role answers each sentence of the user's text (up to three) in
 * its own name and first trait; an image or an empty "continue" gets one line built from the role and
 * the conversation so far. [variant] picks the wording, so a regenerated reply reads differently.
 */
fun composeReplies(role: Role, user: User, text: String, contentType: String, history: List<Message>, variant: Int): List<String> {
    val name = role.nickname
    val trait = trait(role.description, name)
    val you = user.nickname.ifBlank { "你" }
    fun pick(vararg options: String) = options[Math.floorMod(variant, options.size)]
    if (contentType == "image") {
        val n = history.count { it.isSelf && it.contentType == "image" } + 1 // the image answered is not in history
        return listOf(pick("（${name}仔细看了看这张图）这是你给我的第${n}张图片，${trait}的我很喜欢。", "（${name}把图片放大）第${n}张了呢，${you}拍得真好。"))
    }
    if (text.isBlank()) {
        val last = history.lastOrNull { it.contentType != "image" }?.content?.take(12) ?: role.startWord.take(12)
        return listOf(pick("（${name}想起刚才的话）说到「$last」，我还想多说几句，${you}愿意听吗？", "（${name}接着说）「$last」……其实${trait}的我还没说完。"))
    }
    val parts = text.split(Regex("(?<=[。！？!?\\n])")).map { it.trim() }.filter { it.isNotEmpty() }.take(3)
    return parts.mapIndexed { i, p ->
        val topic = p.trimEnd('。', '！', '？', '!', '?').take(20)
        when {
            p.endsWith("?") || p.endsWith("？") -> pick("（${name}想了想）「$topic」吗？作为$trait，我觉得${you}心里早有答案。", "（${name}歪着头）「$topic」？${you}先说说自己的想法吧。")
            i == 0 -> pick("（${name}看着${you}）「$topic」……听你这么说，${trait}的我很开心。", "（${name}笑了）「$topic」，${you}总是这样，我喜欢。", "（${name}轻声说）「$topic」吗，我在听。")
            else -> pick("（${name}点点头）还有「$topic」，我记下了。", "（${name}认真地记下）「$topic」，好。")
        }
    }
}

fun chatRoutes(r: Router) {
    // Page 1 is the newest messages; every page is in time order, older pages come after.
    r.on("/chat/v1/chat/message/page") { req ->
        val role = req.role()
        val chat = req.state.openChat(req.openid, "role", role.roleId)
        if (req.int("pageNo", 1) <= 1) chat.unread = 0
        pageFromEnd(req.state.messages(req.openid, "role", role.roleId), req) { it.json() }
    }

    // Send (content), continue (empty content) or regenerate (retryMsgId of a role message); each costs energy.
    r.on("/chat/v3/chat/reply") { req ->
        val u = req.user
        val role = req.role()
        val s = req.state
        s.openChat(u.openid, "role", role.roleId)
        val list = s.messages(u.openid, "role", role.roleId)
        val retryId = req.str("retryMsgId", "0")
        val retryAt = if (retryId == "0" || retryId.isEmpty()) -1 else list.indexOfFirst { it.msgId == retryId && !it.isSelf }
        if (retryId != "0" && retryId.isNotEmpty() && retryAt < 0) fail(1, "消息不存在")
        val contentType = req.str("contentType", "text")
        val content = req.str("content")
        // a regenerate answers with one new reply in place of the retried one: its sentence of the ask, in other wording
        val askAt = if (retryAt >= 0) list.subList(0, retryAt).indexOfLast { it.isSelf } else -1
        val asked = list.getOrNull(askAt)
        val texts = if (retryAt < 0) composeReplies(role, u, content, contentType, list.toList(), list.size)
            else listOf(otherWording(list[retryAt].content, s.nextId()) { v ->
                composeReplies(role, u, asked?.content.orEmpty(), asked?.contentType ?: "text", list.subList(0, if (askAt >= 0) askAt else retryAt), v)
                    .let { it[minOf(retryAt - askAt - 1, it.size - 1)] }
            })
        s.charge(u, s.price("chat"), free = true, extra = req.voiceCost("role", role.roleId) * texts.size)
        if (retryAt >= 0) list.removeAt(retryAt)
        val ask = if (retryAt >= 0) asked else if (content.isEmpty()) null else s.addMessage(u.openid, "role", role.roleId, true, content, contentType)
        val at = if (retryAt >= 0) retryAt else list.size
        val replies = texts.map { t -> req.autoVoice(Message("m${s.nextId()}", u.openid, "role", role.roleId, false, t, "text", s.now())) }
        list.addAll(at, replies)
        s.chat(u.openid, "role", role.roleId).updated = s.now()
        linkedMapOf("askMsgId" to (ask?.msgId ?: ""), "askTimestamp" to (ask?.timestamp?.toString() ?: ""), "energy" to u.energy,
            "replyList" to replies.map { it.replyJson() },
            "timestamp" to s.now().toString(), "version" to role.version)
    }

    r.on("/chat/v1/chat/deleteMessage") { req ->
        val list = req.state.messages(req.openid, "role", req.role().roleId)
        if (!list.removeIf { it.msgId == req.str("msgId") }) fail(1, "消息不存在")
        Ok(null, "删除成功")
    }

    // Both rooms (type "role" / "group"): the message becomes a voice message of a silent WAV.
    r.on("/chat/v1/tts") { req ->
        val u = req.user
        val m = req.findMessage(req.str("type", "role"), req.str("msgId"))
        req.state.charge(u, req.state.price("voice"))
        req.toVoice(m, req.str("content").ifEmpty { m.content })
        linkedMapOf("energy" to u.energy, "voiceSeconds" to m.voiceSeconds, "voiceUrl" to m.voiceUrl)
    }

    // Both rooms: roleId is the group's id when type is "group". Every message after msgId goes.
    r.on("/chat/v1/chat/backtrack") { req ->
        val list = req.state.messages(req.openid, req.str("type", "role"), req.int("roleId"))
        val i = list.indexOfFirst { it.msgId == req.str("msgId") }
        if (i < 0) fail(1, "消息不存在")
        while (list.size > i + 1) list.removeAt(list.size - 1)
        Ok(null, "回溯成功")
    }

    // Both rooms: the message's text is replaced and it becomes a text message again.
    r.on("/chat/v1/chat/rewrite") { req ->
        val content = req.str("content").trim()
        if (content.isEmpty()) fail(1, "改写内容不能为空")
        val m = req.state.messages(req.openid, req.str("type", "role"), req.int("roleId")).firstOrNull { it.msgId == req.str("msgId") }
            ?: fail(1, "消息不存在")
        m.content = content; m.contentType = "text"; m.voiceUrl = ""; m.voiceSeconds = 0
        Ok(null, "改写成功")
    }

    r.on("/chat/v1/getModeList") { req ->
        linkedMapOf("modelList" to req.state.catalog["modes"].orEmpty().map {
            linkedMapOf("chatMode" to ((it["chatMode"] as Number?)?.toInt() ?: 0), "descList" to (it["descList"] ?: listOf<String>()),
                "exampleImage" to (it["exampleImage"] ?: "").toString(), "name" to (it["name"] ?: "").toString(), "needVip" to (it["needVip"] == true))
        }, "version" to 1)
    }
}
