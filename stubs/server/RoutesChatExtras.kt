// Stands in for the app backend's chat-room extras and side pages: inspire, modes, gifts, voice, restart, clear, capsules, bubbles, memory, backgrounds.
package server

/** The long memory of the user's conversation with role or group [id] ([type]): the user's own list of facts. */
fun Req.longMemory(type: String, id: Int): Any = state.prefs(user.openid, type, id)["memoryList"] ?: listOf<String>()

/** Saves the request's memoryList as the long memory of the user's conversation with role or group [id] ([type]). */
fun Req.editLongMemory(type: String, id: Int): Ok {
    val list = list("memoryList").map { it.toString().trim() }
    if (list.any { it.isEmpty() }) fail(1, "记忆内容不能为空")
    if (list.any { it.length > 200 }) fail(1, "每条记忆不能超过200字")
    state.prefs(user.openid, type, id)["memoryList"] = list
    return Ok(mapOf("memoryList" to list), "保存成功")
}

private val BUBBLE_KEYS = listOf("fontSize", "opacity", "key", "name", "userBubbleColor", "userMainFontColor", "userSubFontColor",
    "roleBubbleColor", "roleMainFontColor", "roleSubFontColor")

fun chatExtrasRoutes(r: Router) {
    // Three lines the user might say next, built from the role and the last lines of each side; each call
    // costs inspire energy and gives other wordings than the call before.
    r.on("/chat/v1/chat/inspire") { req ->
        val (s, u, role) = Triple(req.state, req.user, req.visibleRole())
        s.charge(u, s.price("inspire"))
        val list = s.messages(u.openid, "role", role.roleId)
        fun clause(self: Boolean) = list.lastOrNull { it.isSelf == self && it.contentType != "image" }?.content
            ?.replace(Regex("[（(][^）)]*[）)]|[「」]"), "")?.split(Regex("[，。！？：；,.!?:;]"))?.firstOrNull { it.isNotBlank() }?.trim()?.take(12)
        val last = clause(false) ?: role.startWord.take(12)
        val mine = clause(true) ?: role.nickname
        val trait = trait(role.description, role.nickname)
        val prefs = s.prefs(u.openid, "role", role.roleId)
        val n = (prefs["inspired"] as Int? ?: 0).also { prefs["inspired"] = it + 1 }
        fun pick(vararg options: String) = options[n % options.size]
        linkedMapOf("energy" to u.energy, "version" to role.version, "inspireList" to listOf(
            pick("「$last」是什么意思？能再说说吗？", "你说「$last」的时候，在想什么？", "「$last」……我也这么觉得。"),
            pick("${role.nickname}，你一直都是这么${trait}吗？", "${trait}的你，平时都做些什么？", "${role.nickname}，多讲讲你自己吧。"),
            pick("（想了想）还记得我说的「$mine」吗？", "（看着${role.nickname}）我们接着聊「$mine」好不好？", "（笑）说到「$mine」，你怎么看？")))
    }

    r.on("/chat/v1/switchMode") { req ->
        val (s, u, role) = Triple(req.state, req.user, req.visibleRole())
        val mode = s.catalog["modes"].orEmpty().firstOrNull { (it["chatMode"] as Number?)?.toInt() == req.int("chatMode", -1) } ?: fail(1, "聊天模式不存在")
        if (mode["needVip"] == true && !s.isMember(u)) fail(1, "该模式需要会员等级，请先开通会员")
        s.prefs(u.openid, "role", role.roleId)["chatMode"] = req.int("chatMode")
        Ok(null, "切换成功")
    }

    r.on("/chat/v1/getGiftList") { req ->
        mapOf("giftList" to req.state.catalog["gifts"].orEmpty())
    }

    // A gift costs its energy times num, adds intimacy and is said in the chat; the role thanks for it through giftReply.
    r.on("/chat/v1/sendGift") { req ->
        val (s, u, role) = Triple(req.state, req.user, req.visibleRole())
        val gift = s.catalog["gifts"].orEmpty().firstOrNull { (it["id"] as Number?)?.toInt() == req.int("giftId") } ?: fail(1, "礼物不存在")
        val num = req.int("num", 1)
        if (num !in 1..99) fail(1, "礼物数量应为1到99")
        s.charge(u, (gift["energy"] as Number).toInt() * num)
        val prefs = s.prefs(u.openid, "role", role.roleId)
        prefs["intimacy"] = ((prefs["intimacy"] as Int?) ?: 0) + (gift["intimacy"] as Number).toInt() * num
        prefs["pendingGift"] = "${gift["name"]}|$num"
        val m = s.addMessage(u.openid, "role", role.roleId, true, "送出礼物：${gift["name"]} x$num")
        Ok(linkedMapOf("energy" to u.energy, "intimacy" to prefs["intimacy"], "msgId" to m.msgId, "content" to m.content,
            "timestamp" to m.timestamp.toString()), "赠送成功")
    }

    r.on("/chat/v1/chat/giftReply") { req ->
        val (s, role) = req.state to req.visibleRole()
        val prefs = s.prefs(req.user.openid, "role", role.roleId)
        val pending = prefs["pendingGift"]?.toString() ?: fail(1, "没有待回应的礼物")
        s.charge(req.user, req.voiceCost("role", role.roleId))
        prefs.remove("pendingGift")
        val (name, num) = pending.split("|")
        val text = if (num == "1") "（${role.nickname}收下了${name}）谢谢你的${name}，${trait(role.description, role.nickname)}的我会好好珍惜。"
            else "（${role.nickname}抱着${num}个${name}）这么多${name}！谢谢你，我很开心。"
        val m = req.autoVoice(s.addMessage(req.openid, "role", role.roleId, false, text))
        linkedMapOf("energy" to req.user.energy, "replyList" to listOf(m.replyJson()), "timestamp" to s.now().toString())
    }

    r.on("/chat/v1/role/settings") { req ->
        val (s, role) = req.state to req.visibleRole()
        val prefs = s.prefs(req.user.openid, "role", role.roleId)
        linkedMapOf("avatarUrl" to role.avatarUrl, "isAutoVoice" to (prefs["isAutoVoice"] == true), "nickname" to role.nickname,
            "roleId" to role.roleId, "sex" to role.sex, "version" to role.version, "voiceEnergy" to s.price("voice"),
            "voiceId" to (prefs["voiceId"] ?: role.voiceId).toString(), "voiceList" to s.catalog["voices"].orEmpty())
    }

    r.on("/chat/v1/role/editSettings") { req ->
        val (s, role) = req.state to req.visibleRole()
        val voiceId = req.str("voiceId")
        if (voiceId.isNotEmpty() && s.catalog["voices"].orEmpty().none { it["voiceId"] == voiceId }) fail(1, "音色不存在")
        val prefs = s.prefs(req.user.openid, "role", role.roleId)
        prefs["isAutoVoice"] = req.bool("isAutoVoice")
        if (voiceId.isNotEmpty()) prefs["voiceId"] = voiceId
        Ok(null, "设置保存成功")
    }

    // Starts over: every message goes; the opening line is said again when resendStartWord.
    r.on("/chat/v1/chat/restartRole") { req ->
        val (s, u, role) = Triple(req.state, req.user, req.visibleRole())
        s.messages(u.openid, "role", role.roleId).clear()
        s.chat(u.openid, "role", role.roleId)
        if (req.bool("resendStartWord")) s.sayStartWords(u.openid, "role", role.roleId)
        Ok(null, "重启成功")
    }

    r.on("/chat/v1/chat/clearMessage") { req ->
        val role = req.visibleRole()
        req.state.messages(req.user.openid, "role", role.roleId).clear()
        Ok(mapOf<String, Any?>(), "清空成功")
    }

    // Both rooms: roleId is the group's id when type is "group"; chatList items are {content, name, role}.
    r.on("/chat/v1/createCapsule") { req ->
        val (s, u) = req.state to req.user
        val type = req.str("type", "role")
        val id = req.int("roleId")
        if (if (type == "group") id !in s.groups else id !in s.roles) fail(1, if (type == "group") "群聊不存在" else "角色不存在或已删除")
        val title = req.str("title").trim()
        if (title.isEmpty()) fail(1, "请输入记忆标题")
        if (title.length > 30) fail(1, "标题不能超过30个字")
        @Suppress("UNCHECKED_CAST")
        val chatList = req.list("chatList").map { it as Map<String, Any?> }
            .map { linkedMapOf("content" to (it["content"] ?: "").toString(), "name" to (it["name"] ?: "").toString(), "role" to (it["role"] ?: "").toString()) }
        if (chatList.isEmpty()) fail(1, "请先勾选要保存的消息")
        val capsule = Capsule(s.nextId(), u.openid, type, id, title, req.bool("canPublic"), chatList, s.now())
        s.capsules[capsule.capsuleId] = capsule
        Ok(mapOf("capsuleId" to capsule.capsuleId), "创建成功")
    }

    // The bubble themes and the style the user saved last (an empty object before the first save).
    r.on("/chat/v1/getBubbleConfig") { req ->
        linkedMapOf("bubbleList" to req.state.catalog["bubbles"].orEmpty(),
            "bubbleConf" to req.state.bubbleConf(req.user))
    }

    r.on("/chat/v1/saveBubbleConfig") { req ->
        val theme = req.state.catalog["bubbles"].orEmpty().firstOrNull { it["key"] == req.str("key") } ?: fail(1, "气泡主题不存在")
        val size = Regex("(\\d+)px").matchEntire(req.str("fontSize"))?.groupValues?.get(1)?.toInt() ?: fail(1, "字体大小无效")
        val opacity = req.str("opacity").toDoubleOrNull() ?: fail(1, "透明度无效")
        if (size !in 12..24) fail(1, "字体大小应为12到24px")
        if (opacity < 0.3 || opacity > 1) fail(1, "透明度应在30%到100%之间")
        val conf = LinkedHashMap<String, Any?>()
        for (k in BUBBLE_KEYS) conf[k] = if (k == "opacity") (if (opacity % 1.0 == 0.0) opacity.toLong() else opacity) else req.str(k, (theme[k] ?: "").toString())
        req.state.prefs(req.user.openid, "user", 0)["bubbleConf"] = conf
        Ok(conf, "保存成功")
    }

    // The role's long memory: the user's own list of facts the role keeps in mind.
    r.on("/chat/v1/role/longMemory") { req ->
        val (s, u, role) = Triple(req.state, req.user, req.visibleRole())
        linkedMapOf("avatarUrl" to role.avatarUrl, "isMember" to s.isMember(u), "nickname" to role.nickname, "sex" to role.sex,
            "memoryList" to req.longMemory("role", role.roleId))
    }

    r.on("/chat/v1/role/editLongMemory") { req -> req.editLongMemory("role", req.visibleRole().roleId) }

    // Backgrounds of a role or a group (type): the catalog, the one in use, and whether the user may change it.
    r.on("/chat/v1/getBackgroundList") { req ->
        val (s, u) = req.state to req.user
        val type = req.str("type", "role").ifEmpty { "role" }
        val prefs = s.prefs(u.openid, type, req.int("roleId"))
        val url = (prefs["backgroundUrl"] ?: (if (type == "group") s.groups[req.int("roleId")]?.backgroundUrl else s.roles[req.int("roleId")]?.backgroundUrl) ?: "").toString()
        val list = s.catalog["backgrounds"].orEmpty()
        val current = (prefs["backgroundId"] as Int?) ?: list.firstOrNull { it["backgroundUrl"] == url }?.let { (it["backgroundId"] as Number).toInt() } ?: 0
        linkedMapOf("backgroundId" to current, "backgroundUrl" to url, "isMember" to s.isMember(u), "backgroundList" to list.map {
            linkedMapOf("backgroundId" to (it["backgroundId"] as Number).toInt(), "backgroundUrl" to it["backgroundUrl"], "checked" to ((it["backgroundId"] as Number).toInt() == current))
        })
    }

    // Id 0 with a URL is the user's uploaded image; id 0 with no URL goes back to the default. Only members change it.
    r.on("/chat/v1/setBackground") { req ->
        val (s, u) = req.state to req.user
        val type = req.str("type", "role").ifEmpty { "role" }
        val id = req.int("roleId")
        if (if (type == "group") id !in s.groups else id !in s.roles) fail(1, "角色不存在或已删除")
        val prefs = s.prefs(u.openid, type, id)
        val (bgId, url) = req.int("backgroundId") to req.str("backgroundUrl")
        if (bgId == 0 && url.isEmpty()) {
            prefs.remove("backgroundId"); prefs.remove("backgroundUrl"); prefs.remove("backgroundPublic")
            return@on Ok(null, "已恢复默认背景")
        }
        if (!s.isMember(u)) fail(1, "设置聊天背景功能需要会员等级，请先开通会员")
        val item = s.catalog["backgrounds"].orEmpty().firstOrNull { (it["backgroundId"] as Number).toInt() == bgId }
        if (bgId != 0 && item == null) fail(1, "背景不存在")
        prefs["backgroundId"] = bgId
        prefs["backgroundUrl"] = item?.get("backgroundUrl")?.toString() ?: url
        prefs["backgroundPublic"] = req.bool("canPublic")
        Ok(null, "设置背景成功")
    }
}
