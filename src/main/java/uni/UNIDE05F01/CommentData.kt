/*
 * Holds one comment: author, text, images, like, author-like and top flags, counts, and its
 * replies together with paging state (replyPageNo, replyHasMore, replyLoading) and an expanded
 * flag. __v_create wraps it in a CommentDataReactiveObject for the reactive runtime.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CommentData (
    @JsonNotNull open var avatarUrl: String,
    @JsonNotNull open var nickname: String,
    @JsonNotNull open var content: String,
    @JsonNotNull open var imgUrls: UTSArray<String>,
    @JsonNotNull open var commentId: Number,
    @JsonNotNull open var timestamp: String,
    @JsonNotNull open var isLike: Boolean = false,
    @JsonNotNull open var likeCount: Number,
    @JsonNotNull open var isAuthorLike: Boolean = false,
    @JsonNotNull open var isTop: Boolean = false,
    @JsonNotNull open var replyCount: Number,
    @JsonNotNull open var replies: UTSArray<ReplyData>,
    @JsonNotNull open var expanded: Boolean = false,
    @JsonNotNull open var openid: String,
    @JsonNotNull open var roleId: Number,
    @JsonNotNull open var replyPageNo: Number,
    @JsonNotNull open var replyHasMore: Boolean = false,
    @JsonNotNull open var replyLoading: Boolean = false,
) : UTSReactiveObject() {
    /**
     * The new wrapper receives this instance itself, so field writes made through the wrapper
     * change this CommentData.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CommentDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
