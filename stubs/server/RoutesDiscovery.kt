// Stands in for the app backend's discovery and social paths: role list and info, own works, likes, follows, mail, chat list.
package server

fun roleRow(s: State, r: Role, viewer: String) = linkedMapOf<String, Any?>(
    "roleId" to r.roleId, "avatarUrl" to r.avatarUrl, "nickname" to r.nickname, "sex" to r.sex, "description" to r.description,
    "isSelf" to (r.openid == viewer), "type" to "role", "voiceId" to r.voiceId, "canPublic" to r.canPublic,
    "likeCount" to s.likeCount("role", r.roleId), "authorName" to (s.users[r.openid]?.nickname ?: ""), "timestamp" to r.created.toString(),
)

fun groupRow(s: State, g: Group, viewer: String) = linkedMapOf<String, Any?>(
    "roleId" to g.groupId, "avatarUrl" to g.avatarUrl, "nickname" to g.name, "sex" to 0, "description" to g.description,
    "isSelf" to (g.openid == viewer), "type" to "group", "voiceId" to "", "canPublic" to g.canPublic,
    "likeCount" to s.likeCount("group", g.groupId), "authorName" to (s.users[g.openid]?.nickname ?: ""), "timestamp" to g.created.toString(),
)

/** The role roleId, when it is public or the caller's own. */
fun Req.visibleRole(): Role {
    val role = state.roles[int("roleId")] ?: fail(1, "角色不存在或已删除")
    if (!role.canPublic && role.openid != openid) fail(1, "该角色未公开")
    return role
}

/** Owner's openid of a likeable thing, or null when it does not exist. */
fun ownerOf(s: State, type: String, id: Int): String? = when (type) {
    "role" -> s.roles[id]?.openid
    "group" -> s.groups[id]?.openid
    "capsule" -> s.capsules[id]?.openid
    "circle" -> s.circles[id]?.openid
    "comment" -> s.comments[id]?.openid
    else -> null
}

fun discoveryRoutes(r: Router) {
    fun ownRole(req: Req): Role {
        val role = req.state.roles[req.int("roleId")] ?: fail(1, "角色不存在或已删除")
        if (role.openid != req.openid) fail(1, "只能修改自己创建的角色")
        return role
    }

    // public roles and groups plus the caller's own; keyword, type ("role"/"group"), sort ("hot"/"latest"), optional paging
    r.on("/chat/v1/role/list", Auth.OPTIONAL) { req ->
        val s = req.state
        val kw = req.str("keyword").trim().lowercase()
        val type = req.str("type")
        fun hit(vararg t: String) = kw.isEmpty() || t.any { kw in it.lowercase() }
        val rows = ArrayList<Pair<Map<String, Any?>, Int>>()
        if (type != "group") s.roles.values.filter { (it.canPublic || it.openid == req.openid) && hit(it.nickname, it.description) }
            .forEach { rows += roleRow(s, it, req.openid) to s.chats.values.count { c -> c.type == "role" && c.id == it.roleId } }
        if (type != "role") s.groups.values.filter { (it.canPublic || it.openid == req.openid) && hit(it.name, it.description) }
            .forEach { rows += groupRow(s, it, req.openid) to s.chats.values.count { c -> c.type == "group" && c.id == it.groupId } }
        val sorted = if (req.str("sort") == "latest") rows.sortedByDescending { (it.first["timestamp"] as String).toLong() }
            else rows.sortedByDescending { it.second + (it.first["likeCount"] as Int) }
        val list = sorted.map { it.first }
        val p = page(list, req, if (req.has("pageNo") || req.has("pageSize")) 20 else maxOf(1, list.size))
        p["roleList"] = p.remove("list")
        p["version"] = 1
        p
    }

    r.on("/chat/v1/role/info", Auth.OPTIONAL) { req ->
        val (s, role) = req.state to req.visibleRole()
        val u = req.state.users[req.openid]
        if (u != null && req.bool("startChat")) s.openChat(u.openid, "role", role.roleId)
        val prefs = if (u != null) s.prefs(u.openid, "role", role.roleId) else mutableMapOf()
        val talked = if (u != null) s.messages(u.openid, "role", role.roleId).count { it.isSelf } else 0
        val author = s.users[role.openid]
        linkedMapOf(
            "roleId" to role.roleId, "avatarUrl" to role.avatarUrl, "nickname" to role.nickname, "sex" to role.sex,
            "description" to (prefs["description"] ?: role.description), "startWord" to role.startWord, "canPublic" to role.canPublic,
            "backgroundUrl" to (prefs["backgroundUrl"] ?: role.backgroundUrl), "chatMode" to (prefs["chatMode"] ?: 0),
            "openid" to role.openid, "version" to role.version, "voiceId" to (prefs["voiceId"] ?: role.voiceId),
            "isMember" to (u != null && s.isMember(u)), "energy" to (u?.energy ?: 0), "dailyFree" to (u?.let { s.dailyFree(it) } ?: 0),
            "groupEnergy" to s.price("groupChat"), "voiceEnergy" to s.price("voice"), "voiceCallEnergy" to s.price("voiceCall"),
            "intimacyLevel" to 1 + (talked + ((prefs["intimacy"] as Int?) ?: 0)) / 20, "bubbleConf" to s.bubbleConf(u),
            "likeCount" to s.likeCount("role", role.roleId), "isLike" to s.isLiked("role", role.roleId, req.openid),
            "authorName" to (author?.nickname ?: ""), "authorOpenid" to role.openid, "isOfficial" to (author?.isOfficial == true),
            "titleList" to listOf(
                mapOf("logo" to "", "title" to "聊天人数", "value" to s.chats.values.count { it.type == "role" && it.id == role.roleId }),
                mapOf("logo" to "", "title" to "获赞", "value" to s.likeCount("role", role.roleId))),
        )
    }

    /** Creates (role == null) or updates a role from the request; creating costs roleCreate energy. */
    fun saveRole(req: Req, old: Role?): Any {
        val (s, u) = req.state to req.user
        val nickname = req.str("nickname", old?.nickname ?: "").trim()
        val description = req.str("description", old?.description ?: "").trim()
        val sex = if (req.has("sex")) req.int("sex") else old?.sex ?: 0
        if (nickname.isEmpty()) fail(1, "请输入角色名字")
        if (nickname.length > 20) fail(1, "角色名字不能超过20个字")
        if (sex !in 1..2) fail(1, "请选择性别")
        if (description.isEmpty()) fail(1, "请输入角色介绍")
        val role = old ?: run {
            s.chargeCreate(u, s.price("roleCreate"), "角色")
            Role(s.nextId(), u.openid, nickname, "", sex, description, created = s.now()).also { s.roles[it.roleId] = it }
        }
        role.nickname = nickname; role.description = description; role.sex = sex
        role.avatarUrl = req.str("avatarUrl", role.avatarUrl)
        role.startWord = req.str("startWord", role.startWord)
        role.canPublic = req.bool("canPublic", role.canPublic)
        if (old != null) role.version++
        return Ok(mapOf("roleId" to role.roleId, "energy" to u.energy), if (old == null) "创建成功" else "修改成功")
    }
    r.on("/chat/v1/role/create") { req -> saveRole(req, null) }
    r.on("/chat/v1/role/update") { req -> saveRole(req, ownRole(req)) }
    r.on("/chat/v1/role/edit") { req -> saveRole(req, if (req.int("roleId") == 0) null else ownRole(req)) }

    // the author rewrites the role's description; anyone else keeps a private one for their own chat
    r.on("/chat/v1/editSelfDescription") { req ->
        val role = req.visibleRole()
        val text = req.str("description").trim()
        if (text.isEmpty()) fail(1, "请输入角色设定")
        if (text.length > 1000) fail(1, "角色设定不能超过1000字")
        if (role.openid == req.openid) { role.description = text; role.version++ }
        else req.state.prefs(req.openid, "role", role.roleId)["description"] = text
        Ok(mapOf("description" to text), "保存成功")
    }

    r.on("/chat/v1/likeOperate") { req ->
        val (s, u) = req.state to req.user
        val type = req.str("type")
        val id = req.int("sourceId")
        val owner = ownerOf(s, type, id) ?: fail(1, "内容不存在或已删除")
        val like = Like(type, id, u.openid)
        when (req.int("operate")) {
            1 -> if (s.likes.add(like) && owner != u.openid) {
                val what = mapOf("role" to "角色", "group" to "群聊", "capsule" to "记忆胶囊", "circle" to "动态", "comment" to "评论")[type]
                s.mail(owner, "收到新的点赞", "${u.nickname} 赞了你的$what", u.avatar, "/pages/user/author?authorOpenid=${u.openid}")
            }
            2 -> s.likes.remove(like)
            else -> fail(1, "操作类型错误")
        }
        mapOf("isLike" to s.isLiked(type, id, u.openid), "likeCount" to s.likeCount(type, id))
    }

    r.on("/chat/v1/user/selfRoleList") { req ->
        mapOf("roleList" to req.state.roles.values.filter { it.openid == req.openid }.sortedByDescending { it.created }.map { roleRow(req.state, it, req.openid) })
    }
    r.on("/chat/v1/user/selfGroupList") { req ->
        mapOf("groupList" to req.state.groups.values.filter { it.openid == req.openid }.sortedByDescending { it.created }.map { groupRow(req.state, it, req.openid) })
    }

    fun userRow(u: User?) = mapOf("openid" to (u?.openid ?: ""), "nickname" to (u?.nickname ?: ""), "avatarUrl" to (u?.avatar ?: ""), "signature" to (u?.signature ?: ""))
    r.on("/chat/v1/followPageList") { req -> page(req.state.follows.filter { it.from == req.user.openid }.reversed().map { userRow(req.state.users[it.to]) }, req) }
    r.on("/chat/v1/fansPageList") { req -> page(req.state.follows.filter { it.to == req.user.openid }.reversed().map { userRow(req.state.users[it.from]) }, req) }

    r.on("/chat/v1/mailPageList") { req ->
        page(req.state.mails.filter { it.openid == req.openid }.sortedWith(compareByDescending<Mail> { it.created }.thenByDescending { it.id }).map {
            mapOf("id" to it.id, "title" to it.title, "subtitle" to it.subtitle, "avatarUrl" to it.avatarUrl,
                "createdAt" to req.state.dateTime(it.created), "url" to it.url)
        }, req)
    }

    r.on("/chat/v1/chat/list") { req ->
        val s = req.state
        val list = s.chats.values.filter { it.openid == req.openid }.sortedByDescending { it.updated }.mapNotNull { c ->
            val (name, avatar) = when (c.type) {
                "group" -> s.groups[c.id]?.let { it.name to it.avatarUrl }
                else -> s.roles[c.id]?.let { it.nickname to it.avatarUrl }
            } ?: return@mapNotNull null
            val last = s.messages(c.openid, c.type, c.id).lastOrNull()
            val text = when (last?.contentType) { null -> ""; "image" -> "[图片]"; "voice" -> last.content.ifEmpty { "[语音]" }; else -> last.content }
            mapOf("roleId" to c.id, "type" to c.type, "nickname" to name, "avatarUrl" to avatar, "lastContent" to text,
                "timestamp" to (last?.timestamp ?: c.updated).toString(), "unreadCount" to c.unread)
        }
        mapOf("chatList" to list)
    }

    r.on("/chat/v1/deleteChat") { req ->
        if (!req.state.deleteChat(req.user.openid, req.str("type", "role").ifEmpty { "role" }, req.int("roleId"))) fail(1, "对话不存在")
        Ok(mapOf<String, Any?>(), "删除成功")
    }
}
