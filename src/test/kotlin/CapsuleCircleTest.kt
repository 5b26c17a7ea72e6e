/*
 * Exercises memory capsules, the circle feed, publishing and comments end to end. Each test seeds
 * State through the start hook before the app runs. It then taps through the host and checks both
 * the rendered output and the server's state. The capsule and post helpers insert records with ids
 * from nextId. post spaces creation times by id, so lower ids are newer: 帖子1 heads the feed and
 * 帖子11 falls beyond the first page.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Capsule
import server.Circle
import server.Comment
import server.State

/** Capsules, the circle, publishing and comments, driven through the host as u_demo (小明). */
class CapsuleCircleTest : TestApp() {
    /**
     * Read through server on every access, so it always reflects the server started by the current
     * test.
     */
    private val state get() = server.state

    /** Starts server and app, logged in as u_demo unless [loggedIn] is false; [setup] runs before the app. */
    private fun start(loggedIn: Boolean = true, setup: (State) -> Unit = {}) =
        startApp(if (loggedIn) loggedIn() else AGREED) { setup(it.state) }

    /**
     * Group capsules point at 2001 and all others at 1001. The chat holds an assistant line and a
     * user line whose content is an image URL, which the preview check relies on.
     */
    private fun capsule(s: State, openid: String, title: String, public: Boolean, type: String = "role"): Int {
        val id = s.nextId()
        s.capsules[id] = Capsule(id, openid, type, if (type == "group") 2001 else 1001, title, public, listOf(mapOf("role" to "assistant", "name" to "林小夕", "content" to "(合上书)你来啦"),
            mapOf("role" to "user", "name" to "小明", "content" to "https://files.example/files/role-1001.png")))
        return id
    }

    private fun post(s: State, content: String, roleId: Int = 0): Int {
        val id = s.nextId()
        // created is now minus id seconds, so the post with id 3 is two seconds newer than the one
        // with id 5.
        s.circles[id] = Circle(id, "u_demo", roleId, content, listOf(), created = s.now() - 1000L * id)
        return id
    }

    @Test
    fun capsuleListShowsMineAndTheSquareOpensOneAndDeletesOwnAfterConfirm() {
        var mine = 0
        // 第一次见面 is not seeded here, so it comes from the server's own data and must show only in
        // the square.
        start { capsule(it, "u_demo", "群聊胶囊", false, "group"); mine = capsule(it, "u_demo", "我的胶囊", false) }
        val my = cmd("open /pages/role/capsule-list")
        assertTrue(my.contains("\"我的胶囊\"") && my.contains("\"群聊胶囊\"") && !my.contains("第一次见面"), my)
        val square = cmd("tap 记忆胶囊广场")
        assertTrue(square.contains("\"第一次见面\"") && !square.contains("我的胶囊"), square)
        assertTrue(cmd("tap 第一次见面").contains("[nav] navigateTo /pages/role/capsule-detail?capsuleId="))
        cmd("back")
        cmd("tap 我的记忆胶囊")
        // Deleting needs the modal confirm, and the modal quotes the capsule's title.
        assertTrue(cmd("tap 删除").contains("[modal] 确认删除 | 确定要删除记忆胶囊\"我的胶囊\"吗？"))
        val gone = cmd("modal ok")
        assertTrue(gone.contains("[toast] 删除成功 (success)") && !gone.contains("\"我的胶囊\"") && gone.contains("\"群聊胶囊\""), gone)
        assertFalse(mine in state.capsules.keys)
    }

    @Test
    fun capsuleDetailShowsTheTranscriptLikesUnlikesAndPreviewsAnImage() {
        var id = 0
        start { id = capsule(it, "u_xinghe", "午后", true) }
        val page = cmd("open /pages/role/capsule-detail?capsuleId=$id")
        assertTrue(page.contains("\"午后\"") && page.contains("\"(合上书)\"") && page.contains("message-image src=https://files.example/files/role-1001.png"), page)
        // Tapping like twice toggles it, so the count goes from 0 to 1 and back to 0, and the
        // server's like record follows.
        assertTrue(cmd("tap .like-section").contains("like-count \"1\""))
        assertTrue(state.isLiked("capsule", id, "u_demo"))
        assertTrue(cmd("tap .like-section").contains("like-count \"0\""))
        assertEquals(0, state.likeCount("capsule", id))
        assertTrue(cmd("tap .message-image").contains("[preview] https://files.example/files/role-1001.png (1/1)"))
    }

    @Test
    fun aPrivateCapsuleOfAnotherShowsTheErrorAndRetryLoadsItOnceShared() {
        var id = 0
        start { id = capsule(it, "u_xinghe", "私藏", false) }
        val err = cmd("open /pages/role/capsule-detail?capsuleId=$id")
        assertTrue(err.contains("\"记忆胶囊不存在或未公开\"") && err.contains("刷新"), err)
        // canPublic is flipped directly on server state, so 刷新 proves that retry fetches from the
        // server again.
        state.capsules[id]!!.canPublic = true
        assertTrue(cmd("tap 刷新").contains("\"私藏\""))
    }

    @Test
    fun circleAsksForLoginWhenLoggedOut() {
        start(loggedIn = false)
        val out = cmd("tap 朋友圈")
        // A logged-out tap switches back to the discover tab and pushes the login page.
        assertTrue(out.contains("[nav] switchTab pages/index/index") && out.contains("[nav] navigateTo /pages/login/login"), out)
    }

    @Test
    fun circleFeedPagesOpensARoleAndDeletesOwnPostAfterSheetAndConfirm() {
        // Eleven plain posts plus one role post are seeded. The role post gets the highest id, so
        // it is the oldest and lands last.
        start { s -> (1..11).forEach { post(s, "帖子$it") }; post(s, "阿狸来过", 1003) }
        val feed = cmd("tap 朋友圈")
        assertTrue(feed.contains("\"帖子1\"") && !feed.contains("\"帖子11\""), feed)
        assertTrue(cmd("scroll .scroll-view lower").contains("\"帖子11\""))
        assertTrue(cmd("tap 阿狸").contains("[nav] navigateTo /pages/role/info?roleId=1003"))
        cmd("back")
        // .more-icon:12 targets the twelfth post, the role post. It is u_demo's own post, so the
        // sheet offers 删除.
        assertTrue(cmd("tap .more-icon:12").contains("[sheet] 0: 删除"))
        assertTrue(cmd("sheet 0").contains("[modal] 提示 | 确定要删除这条朋友圈吗？"))
        val out = cmd("modal ok")
        assertTrue(out.contains("[toast] 删除成功 (success)") && !out.contains("阿狸来过"), out)
        assertFalse(state.circles.values.any { it.content == "阿狸来过" })
    }

    @Test
    fun publishWithPictureAndConfirmedRolesShowsThePostInTheFeed() {
        start()
        cmd("tap 朋友圈")
        cmd("tap .create-button")
        // An empty publish is refused with a toast before anything is sent.
        assertTrue(cmd("tap 发表").contains("[toast] 请输入内容或添加图片"))
        cmd("input 这一刻的想法... 春天来了")
        cmd("pick ${image()}")
        assertTrue(cmd("tap 添加图片").contains("image-thumb src=${server.baseUrl}/files/"))
        cmd("tap 提醒角色看")
        cmd("tap 阿狸")
        cmd("tap 林小夕")
        assertTrue(cmd("tap 确定(2)").contains("\"@林小夕\""))
        cmd("tap 提醒角色看")
        cmd("tap 林小夕")
        // The second pick is cancelled, so the roles confirmed earlier stay.
        assertTrue(cmd("tap 取消").contains("\"@林小夕\""), "a cancelled pick keeps the committed roles")
        val out = cmd("tap 发表")
        assertTrue(out.contains("[toast] 发表成功 (success)") && out.contains("[nav] navigateBack → pages/circle/circle"), out)
        assertTrue(out.contains("\"春天来了\"") && out.contains("@阿狸") && out.contains("circle-image-single src=${server.baseUrl}/files/"), out)
        val c = state.circles.values.single { it.openid == "u_demo" }
        // Mentions are stored in tap order, 阿狸 then 林小夕.
        assertEquals(listOf("阿狸", "林小夕"), c.atRoleList.map { it["nickname"] })
        // each role mentioned comments on the post, answers a reply and opens its page
        val comments = cmd("tap .comment-btn")
        assertTrue(comments.contains("\"评论 2\"") && comments.contains("comment-nickname \"阿狸\"") && comments.contains("「春天来了」"), comments)
        // 1003 is 阿狸 and 1001 is 林小夕, matching the info link tapped below.
        assertEquals(setOf(1001, 1003), state.comments.values.map { it.roleId }.toSet())
        // 回复:2 picks the second reply button; the input is then addressed by its placeholder 回复
        // 阿狸：.
        cmd("tap 回复:2")
        cmd("input \"回复 阿狸：\" 一起去看花吧")
        assertTrue(cmd("tap 发送").contains("reply-nickname \"阿狸 回复 小明\""))
        assertTrue(cmd("tap .comment-nickname:2").contains("[nav] navigateTo /pages/role/info?roleId=1003"))
    }

    @Test
    fun commentsWriteReplyLikePinEditAndDeleteAndTheCountFollows() {
        var postId = 0
        start { postId = post(it, "今天的心情") }
        cmd("tap 朋友圈")
        assertTrue(cmd("tap .comment-btn").contains("\"暂无评论，快来抢沙发吧~\""))
        cmd("tap 写评论...")
        cmd("input 说点什么... 第一条")
        cmd("pick ${image()}")
        cmd("tap 图片")
        val sent = cmd("tap 发送")
        assertTrue(sent.contains("[toast] 评论成功 (success)") && sent.contains("\"评论 1\"") && sent.contains("comment-image src=${server.baseUrl}/files/"), sent)
        cmd("tap 回复")
        cmd("input \"回复 小明：\" 楼中楼")
        assertTrue(cmd("tap 发送").contains("\"楼中楼\""))
        assertTrue(cmd("tap .comment-like").contains("like-icon src=/static/liked.png"))
        // On u_demo's own comment, sheet 2 pins and sheet 1 edits. On the reply, sheet 2 deletes,
        // and the modal confirms it.
        cmd("longpress 第一条")
        cmd("sheet 2")
        assertTrue(cmd("show").contains("comment-tag \"置顶\""))
        cmd("longpress 第一条")
        cmd("sheet 1")
        cmd("input 请输入内容 改过了")
        assertTrue(cmd("tap 保存").contains("\"改过了\""))
        cmd("tap 展开1条回复")
        cmd("longpress 楼中楼")
        cmd("sheet 2")
        assertTrue(!cmd("modal ok").contains("楼中楼"))
        // single() also proves the reply is gone and only the top comment remains.
        val top = state.comments.values.single()
        assertEquals(listOf("改过了", true), listOf(top.content, top.pinned))
        assertTrue(state.isLiked("comment", top.id, "u_demo"))
        cmd("tap ×")
        // After the panel closes, a pull refresh of the feed shows the post's comment count from
        // the server.
        assertTrue(cmd("scroll .scroll-view refresh").contains("comment-count \"1\""))
        assertEquals(postId, top.sourceId)
    }

    @Test
    fun anothersCommentOnOwnPostCanBeReportedWithAReasonButNotEdited() {
        start { s ->
            val id = post(s, "心情")
            val cid = s.nextId()
            // Another user's comment on u_demo's post, so the sheet offers report and delete but
            // no edit.
            s.comments[cid] = Comment(cid, "u_xinghe", "circle", id, 0, "路过")
        }
        cmd("tap 朋友圈")
        cmd("tap .comment-btn")
        val sheet = cmd("longpress 路过")
        assertTrue(sheet.contains("[sheet] 0: 回复 | 1: 举报 | 2: 置顶 | 3: 删除"), sheet)
        cmd("sheet 1")
        // Submitting with nothing ticked only shows a toast. Ticking one reason sends it as the
        // report's single reason.
        assertTrue(cmd("tap 提交").contains("[toast] 请选择举报原因"))
        cmd("tap 垃圾广告")
        assertTrue(cmd("tap 提交").contains("[toast] 举报成功 (success)"))
        assertEquals(listOf("垃圾广告"), state.reports.single().reasons)
    }
}
