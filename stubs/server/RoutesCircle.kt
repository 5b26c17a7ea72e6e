// Stands in for the app backend's capsule and circle paths: capsules, the circle feed and publishing, comments and reports.
package server

/** A role's comment on [text] (a post or a reply), the way its chat replies are written; an empty text is a picture. */
fun roleSays(s: State, role: Role, u: User, text: String): String =
    composeReplies(role, u, text, if (text.isBlank()) "image" else "text", listOf(), s.nextId()).joinToString("")

fun circleRoutes(r: Router) {
    fun capsuleRow(s: State, c: Capsule, viewer: String): MutableMap<String, Any?> {
        val author = s.users[c.openid]
        val (name, avatar) = if (c.type == "group") s.groups[c.roleId].let { (it?.name ?: "") to (it?.avatarUrl ?: "") }
            else s.roles[c.roleId].let { (it?.nickname ?: "") to (it?.avatarUrl ?: "") }
        return linkedMapOf("capsuleId" to c.capsuleId, "title" to c.title, "type" to c.type, "roleId" to c.roleId, "roleName" to name,
            "roleAvatar" to avatar, "nickname" to (author?.nickname ?: ""), "avatarUrl" to (author?.avatar ?: ""),
            "createTime" to s.dateTime(c.created), "likes" to s.likeCount("capsule", c.capsuleId), "isLiked" to s.isLiked("capsule", c.capsuleId, viewer))
    }

    // "my" (isPublic false: all the caller's own, the count the mine page shows) or the square (isPublic true: every public capsule of type); roleId 0 = any; hot / latest
    r.on("/chat/v1/capsuleList") { req ->
        val (s, me) = req.state to req.user.openid
        val (type, roleId) = req.str("type") to req.int("roleId")
        val mine = !req.bool("isPublic")
        val list = s.capsules.values.filter { (if (mine) it.openid == me else it.canPublic && (type.isEmpty() || it.type == type)) && (roleId == 0 || it.roleId == roleId) }
        val latest = compareByDescending<Capsule> { it.created }.thenByDescending { it.capsuleId }
        val sorted = list.sortedWith(if (req.str("sortField") == "latest") latest else compareByDescending<Capsule> { s.likeCount("capsule", it.capsuleId) }.then(latest))
        page(sorted.map { capsuleRow(s, it, me) }, req)
    }

    r.on("/chat/v1/capsuleDetail") { req ->
        val s = req.state
        val c = s.capsules[req.int("capsuleId")]?.takeIf { it.canPublic || it.openid == req.openid } ?: fail(1, "记忆胶囊不存在或未公开")
        capsuleRow(s, c, req.openid).apply {
            put("chatList", c.chatList)
            put("characterList", if (c.type != "group") listOf() else s.groups[c.roleId]?.characterList.orEmpty().map { mapOf("name" to it.name, "avatarUrl" to it.avatarUrl) })
        }
    }

    r.on("/chat/v1/deleteCapsule") { req ->
        val s = req.state
        val c = s.capsules[req.int("capsuleId")] ?: fail(1, "记忆胶囊不存在或已删除")
        if (c.openid != req.user.openid) fail(1, "只能删除自己的记忆胶囊")
        s.capsules.remove(c.capsuleId)
        s.likes.removeIf { it.type == "capsule" && it.sourceId == c.capsuleId }
        Ok(mapOf<String, Any?>(), "删除成功")
    }

    // The circle is the caller's own space: their posts and the posts roles left there (roleId > 0).
    r.on("/chat/v1/circlePageList") { req ->
        val (s, me) = req.state to req.user.openid
        val rows = s.circles.values.filter { it.openid == me }.sortedWith(compareByDescending<Circle> { it.created }.thenByDescending { it.id }).map { c ->
            val role = s.roles[c.roleId].takeIf { c.roleId > 0 }
            val user = s.users[c.openid]
            linkedMapOf("id" to c.id, "roleId" to c.roleId, "avatarUrl" to (role?.avatarUrl ?: user?.avatar ?: ""),
                "nickname" to (role?.nickname ?: user?.nickname ?: ""), "content" to c.content, "imgUrls" to c.imgUrls,
                "atRoleList" to c.atRoleList, "timestamp" to c.created.toString(),
                "commentCount" to s.comments.values.count { it.source == "circle" && it.sourceId == c.id })
        }
        page(rows, req, 10)
    }

    // content, imgUrls, atRoleList [{nickname, roleId}]
    r.on("/chat/v1/publishCircle") { req ->
        val (s, me) = req.state to req.user.openid
        val content = req.str("content").trim()
        val imgUrls = req.list("imgUrls").map { it.toString() }.filter { it.isNotEmpty() }
        if (content.isEmpty() && imgUrls.isEmpty()) fail(1, "请输入内容或添加图片")
        if (imgUrls.size > 9) fail(1, "最多上传9张图片")
        val at = req.list("atRoleList").mapNotNull { it as? Map<*, *> }.map { a ->
            val id = (a["roleId"] as? Number)?.toInt() ?: 0
            mapOf("roleId" to id, "nickname" to (s.roles[id]?.nickname ?: a["nickname"]?.toString() ?: ""))
        }
        val id = s.nextId()
        s.circles[id] = Circle(id, me, 0, content, imgUrls, at, s.now())
        at.mapNotNull { s.roles[it["roleId"]] }.distinct().forEach { role ->
            val cid = s.nextId()
            s.comments[cid] = Comment(cid, "", "circle", id, 0, roleSays(s, role, req.user, content), created = s.now(), roleId = role.roleId)
        }
        Ok(mapOf("id" to id), "发布成功")
    }

    r.on("/chat/v1/deleteCircle") { req ->
        val s = req.state
        val c = s.circles[req.int("circleId")] ?: fail(1, "朋友圈不存在或已删除")
        if (c.openid != req.user.openid) fail(1, "只能删除自己的朋友圈")
        s.circles.remove(c.id)
        val gone = s.comments.values.filter { it.source == "circle" && it.sourceId == c.id }.map { it.id }.toSet()
        s.comments.keys.removeAll(gone)
        s.likes.removeIf { (it.type == "circle" && it.sourceId == c.id) || (it.type == "comment" && it.sourceId in gone) }
        Ok(mapOf<String, Any?>(), "删除成功")
    }

    // ---- comments: a top-level comment has parentId 0; a reply has its comment's id and the openid it answers ----
    fun sourceOwner(s: State, c: Comment) = ownerOf(s, c.source, c.sourceId)
    fun authorLiked(s: State, c: Comment) = sourceOwner(s, c)?.let { s.isLiked("comment", c.id, it) } ?: false
    fun common(s: State, c: Comment, me: String): MutableMap<String, Any?> {
        val u = s.users[c.openid]
        val role = s.roles[c.roleId]
        return linkedMapOf("openid" to c.openid, "roleId" to c.roleId, "avatarUrl" to (role?.avatarUrl ?: u?.avatar ?: ""), "nickname" to (role?.nickname ?: u?.nickname ?: ""),
            "content" to c.content, "imgUrls" to c.imgUrls, "timestamp" to c.created.toString(), "isLike" to s.isLiked("comment", c.id, me),
            "likeCount" to s.likeCount("comment", c.id), "isAuthorLike" to authorLiked(s, c))
    }
    fun commentRow(s: State, c: Comment, me: String) = common(s, c, me).apply {
        put("commentId", c.id); put("isTop", c.pinned); put("replyCount", s.comments.values.count { it.parentId == c.id })
    }
    fun replyRow(s: State, c: Comment, me: String) = common(s, c, me).apply {
        put("replyId", c.id); put("toOpenid", c.replyTo); put("replyToNickname", s.roles[c.replyToRole]?.nickname ?: s.users[c.replyTo]?.nickname ?: "")
    }
    fun pick(req: Req, key: String, reply: Boolean): Comment = req.state.comments[req.int(key)]?.takeIf { (it.parentId != 0) == reply }
        ?: fail(1, if (reply) "回复不存在或已删除" else "评论不存在或已删除")

    // source ("circle", "role", "group"...), sourceId; pinned first, then newest; isSourceOwner: the caller owns the source.
    // A guest reads them too (no like state).
    r.on("/chat/v1/commentPageList", Auth.OPTIONAL) { req ->
        val (s, me) = req.state to req.openid
        val (source, id) = req.str("source") to req.int("sourceId")
        val owner = ownerOf(s, source, id) ?: fail(1, "内容不存在或已删除")
        val rows = s.comments.values.filter { it.parentId == 0 && it.source == source && it.sourceId == id }
            .sortedWith(compareByDescending<Comment> { it.pinned }.thenByDescending { it.created }.thenByDescending { it.id }).map { commentRow(s, it, me) }
        page(rows, req, 10, numbers = true).apply { put("isSourceOwner", owner == me) }
    }

    // the replies of commentId, oldest first
    r.on("/chat/v1/replyPageList", Auth.OPTIONAL) { req ->
        val (s, me) = req.state to req.openid
        val parent = pick(req, "commentId", false)
        page(s.comments.values.filter { it.parentId == parent.id }.sortedWith(compareBy<Comment> { it.created }.thenBy { it.id }).map { replyRow(s, it, me) }, req, 5, numbers = true)
    }

    // a comment on source/sourceId, or with commentId a reply to that comment (replyId: the reply answered, 0 = the comment);
    // a role answers a reply to its own comment or reply
    r.on("/chat/v1/addComment") { req ->
        val (s, u) = req.state to req.user
        val content = req.str("content").trim()
        val imgUrls = req.list("imgUrls").map { it.toString() }.filter { it.isNotEmpty() }
        if (content.isEmpty() && imgUrls.isEmpty()) fail(1, "请输入评论内容")
        if (content.length > 500) fail(1, "评论不能超过500字")
        val id = s.nextId()
        val c = if (req.int("commentId") > 0) {
            val parent = pick(req, "commentId", false)
            val to = if (req.int("replyId") > 0) pick(req, "replyId", true).takeIf { it.parentId == parent.id } ?: fail(1, "回复不存在或已删除") else parent
            Comment(id, u.openid, parent.source, parent.sourceId, parent.id, content, imgUrls, to.openid, created = s.now(), replyToRole = to.roleId)
        } else {
            val (source, sourceId) = req.str("source") to req.int("sourceId")
            ownerOf(s, source, sourceId) ?: fail(1, "内容不存在或已删除")
            Comment(id, u.openid, source, sourceId, 0, content, imgUrls, created = s.now())
        }
        s.comments[id] = c
        s.roles[c.replyToRole]?.let { role ->
            val rid = s.nextId()
            s.comments[rid] = Comment(rid, "", c.source, c.sourceId, c.parentId, roleSays(s, role, u, content), replyTo = u.openid, created = s.now(), roleId = role.roleId)
        }
        Ok(if (c.parentId == 0) commentRow(s, c, u.openid) else replyRow(s, c, u.openid), if (c.parentId == 0) "评论成功" else "回复成功")
    }

    // the writer, or the owner of what was commented on, may delete; a comment takes its replies with it
    fun delete(req: Req, key: String, reply: Boolean): Any {
        val s = req.state
        val c = pick(req, key, reply)
        if (c.openid != req.user.openid && sourceOwner(s, c) != req.openid) fail(1, "无权删除")
        val gone = s.comments.values.filter { it.id == c.id || it.parentId == c.id }.map { it.id }.toSet()
        s.comments.keys.removeAll(gone)
        s.likes.removeIf { it.type == "comment" && it.sourceId in gone }
        return Ok(mapOf<String, Any?>(), "删除成功")
    }
    r.on("/chat/v1/deleteComment") { req -> delete(req, "commentId", false) }
    r.on("/chat/v1/deleteReply") { req -> delete(req, "replyId", true) }

    // isTop true pins the comment (one pinned comment per source), false unpins it; only the source's owner
    r.on("/chat/v1/pinComment") { req ->
        val s = req.state
        val c = pick(req, "commentId", false)
        if (sourceOwner(s, c) != req.user.openid) fail(1, "只有作者可以置顶评论")
        val top = req.bool("isTop")
        if (top) s.comments.values.filter { it.source == c.source && it.sourceId == c.sourceId }.forEach { it.pinned = false }
        c.pinned = top
        Ok(mapOf("isTop" to top), if (top) "已置顶" else "已取消置顶")
    }

    // type "comment" (commentId) or "reply" (replyId); only the writer
    r.on("/chat/v1/editComment") { req ->
        val reply = req.str("type") == "reply"
        val c = pick(req, if (reply) "replyId" else "commentId", reply)
        if (c.openid != req.user.openid) fail(1, "只能编辑自己的评论")
        val content = req.str("content").trim()
        if (content.isEmpty()) fail(1, "内容不能为空")
        if (content.length > 500) fail(1, "评论不能超过500字")
        c.content = content
        Ok(mapOf("content" to content), "修改成功")
    }

    // source "comment" / "reply", sourceId, reasons [text]
    r.on("/chat/v1/reportComment") { req ->
        val s = req.state
        val reply = req.str("source") == "reply"
        val c = pick(req, "sourceId", reply)
        val reasons = req.list("reasons").map { it.toString() }.filter { it.isNotBlank() }
        if (reasons.isEmpty()) fail(1, "请选择举报原因")
        s.reports.add(Report(s.nextId(), req.user.openid, req.str("source"), c.id, reasons, s.now()))
        Ok(mapOf<String, Any?>(), "举报成功，我们会尽快处理")
    }
}
