// Stands in for the app backend's author paths the tree lacks: author profile with works, follow / unfollow, deleting an own role.
package server

fun socialRoutes(r: Router) {
    // a user's profile, counts, titles and works (public ones, or all of them for the user themself)
    r.on("/chat/v1/authorInfo", Auth.OPTIONAL) { req ->
        val s = req.state
        val author = s.users[req.str("authorOpenid")] ?: fail(1, "用户不存在")
        val self = author.openid == req.openid
        val roles = s.roles.values.filter { it.openid == author.openid && (self || it.canPublic) }.sortedByDescending { it.created }
        val groups = s.groups.values.filter { it.openid == author.openid && (self || it.canPublic) }.sortedByDescending { it.created }
        val works = roles.map { linkedMapOf("id" to it.roleId, "avatarUrl" to it.avatarUrl, "nickname" to it.nickname, "sex" to it.sex,
            "description" to it.description, "likeCount" to s.likeCount("role", it.roleId), "timestamp" to it.created, "type" to "role") } +
            groups.map { linkedMapOf("id" to it.groupId, "avatarUrl" to it.avatarUrl, "nickname" to it.name, "sex" to 0,
                "description" to it.description, "likeCount" to s.likeCount("group", it.groupId), "timestamp" to it.created, "type" to "group") }
        val likes = works.sumOf { it["likeCount"] as Int }
        val fans = s.follows.count { it.to == author.openid }
        val titles = listOfNotNull(
            if (author.isOfficial) mapOf("logo" to "", "title" to "官方认证", "value" to 10) else null,
            if (works.isNotEmpty()) mapOf("logo" to "", "title" to "创作者", "value" to works.size) else null,
            if (likes > 0) mapOf("logo" to "", "title" to "人气作者", "value" to likes) else null)
        mapOf(
            "authorInfo" to linkedMapOf("authorId" to s.users.keys.indexOf(author.openid) + 1, "nickname" to author.nickname,
                "avatarUrl" to author.avatar, "worksCount" to works.size, "fansCount" to fans, "likeCount" to likes,
                "titleList" to titles, "signature" to author.signature, "albumList" to author.albumList),
            "isFollow" to (Follow(req.openid, author.openid) in s.follows), "isSelf" to self, "workList" to works)
    }

    // operate 1 follows, 2 unfollows; the follow list of one user is the fans list of the other
    r.on("/chat/v1/followOperate") { req ->
        val (s, u) = req.state to req.user
        val author = s.users[req.str("authorOpenid")] ?: fail(1, "用户不存在")
        if (author.openid == u.openid) fail(1, "不能关注自己")
        val f = Follow(u.openid, author.openid)
        when (req.int("operate")) {
            1 -> if (s.follows.add(f)) s.mail(author.openid, "${u.nickname} 关注了你", "去看看TA的作品", u.avatar, "/pages/user/author?authorOpenid=${u.openid}")
            2 -> s.follows.remove(f)
            else -> fail(1, "操作类型错误")
        }
        mapOf("isFollow" to (f in s.follows), "fansCount" to s.follows.count { it.to == author.openid })
    }

    // the author deletes a role: everyone's conversations with it and its likes go too
    r.on("/chat/v1/deleteRole") { req ->
        val s = req.state
        val role = s.roles[req.int("roleId")] ?: fail(1, "角色不存在或已删除")
        if (role.openid != req.user.openid) fail(1, "只能删除自己创建的角色")
        s.deleteWork("role", role.roleId)
        Ok(mapOf<String, Any?>(), "删除成功")
    }
}
