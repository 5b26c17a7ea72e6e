/*
 * Wraps a CommentData object so that reads and writes of its eighteen fields go through the
 * uni-app Vue reactivity helpers. Each getter passes the current value in __v_raw, along with the
 * readonly and shallow flags, to _tRG and returns the result. Each setter first asks __v_canSet,
 * then stores the value into __v_raw and reports the old and new values to _tRS. All state lives
 * in __v_raw, so wrappers that __v_clone makes over the same raw object see each other's writes.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass is built from the values __v_raw holds at construction time. Every property
 * overridden below reads and writes __v_raw instead, so the values held by the CommentData part
 * are not what these accessors return.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class CommentDataReactiveObject(
    __v_raw: CommentData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : CommentData(
    __v_raw.avatarUrl,
    __v_raw.nickname,
    __v_raw.content,
    __v_raw.imgUrls,
    __v_raw.commentId,
    __v_raw.timestamp,
    __v_raw.isLike,
    __v_raw.likeCount,
    __v_raw.isAuthorLike,
    __v_raw.isTop,
    __v_raw.replyCount,
    __v_raw.replies,
    __v_raw.expanded,
    __v_raw.openid,
    __v_raw.roleId,
    __v_raw.replyPageNo,
    __v_raw.replyHasMore,
    __v_raw.replyLoading
), IUTSReactive<CommentData> {
    /**
     * This is the only backing store for every accessor in this class; the three flags are passed
     * to _tRG on each read.
     */
    final override var __v_raw: CommentData = __v_raw;
    /**
     * The clone wraps this.__v_raw, not this wrapper, so clones never nest. For example, a
     * readonly clone of a writable wrapper sees a later likeCount change made through the writable
     * one, because both read the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommentDataReactiveObject {
        val res = CommentDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
        return res
    }
    open override var avatarUrl: String
        get() = _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl
        , __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: no exception is
            // thrown, __v_raw is unchanged and _tRS is not called. Every setter in this class
            // follows this rule.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the store on the next line; otherwise _tRS would
            // receive the new value twice.
            val oldValue = __v_raw.avatarUrl;
            __v_raw.avatarUrl = value;
            // This call runs only after __v_raw already holds the new value, and it receives the
            // key as a string matching the property name.
            _tRS(__v_raw, "avatarUrl", oldValue, value);
        }
    open override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", oldValue, value);
        }
    open override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content;
            __v_raw.content = value;
            _tRS(__v_raw, "content", oldValue, value);
        }
    open override var imgUrls: UTSArray<String>
        get() = _tRG(__v_raw, "imgUrls", __v_raw.imgUrls
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("imgUrls")) {
                return
            }
            val oldValue = __v_raw.imgUrls;
            // The whole array reference is replaced; _tRS receives the previous array object as
            // oldValue, and the elements are not compared.
            __v_raw.imgUrls = value;
            _tRS(__v_raw, "imgUrls", oldValue, value);
        }
    open override var commentId: Number
        get() = _tRG(__v_raw, "commentId", __v_raw.commentId
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("commentId")) {
                return
            }
            val oldValue = __v_raw.commentId;
            __v_raw.commentId = value;
            _tRS(__v_raw, "commentId", oldValue, value);
        }
    open override var timestamp: String
        get() = _tRG(__v_raw, "timestamp", __v_raw.timestamp
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val oldValue = __v_raw.timestamp;
            __v_raw.timestamp = value;
            _tRS(__v_raw, "timestamp", oldValue, value);
        }
    open override var isLike: Boolean
        get() = _tRG(__v_raw, "isLike", __v_raw.isLike
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isLike")) {
                return
            }
            val oldValue = __v_raw.isLike;
            __v_raw.isLike = value;
            _tRS(__v_raw, "isLike", oldValue, value);
        }
    open override var likeCount: Number
        get() = _tRG(__v_raw, "likeCount", __v_raw.likeCount
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("likeCount")) {
                return
            }
            // Example: raising likeCount from 3 to 4 stores 4 in __v_raw and then calls
            // _tRS(__v_raw, "likeCount", 3, 4).
            val oldValue = __v_raw.likeCount;
            __v_raw.likeCount = value;
            _tRS(__v_raw, "likeCount", oldValue, value);
        }
    open override var isAuthorLike: Boolean
        get() = _tRG(__v_raw, "isAuthorLike", __v_raw.isAuthorLike
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isAuthorLike")) {
                return
            }
            val oldValue = __v_raw.isAuthorLike;
            __v_raw.isAuthorLike = value;
            _tRS(__v_raw, "isAuthorLike", oldValue, value);
        }
    open override var isTop: Boolean
        get() = _tRG(__v_raw, "isTop", __v_raw.isTop
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isTop")) {
                return
            }
            val oldValue = __v_raw.isTop;
            __v_raw.isTop = value;
            _tRS(__v_raw, "isTop", oldValue, value);
        }
    open override var replyCount: Number
        get() = _tRG(__v_raw, "replyCount", __v_raw.replyCount
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("replyCount")) {
                return
            }
            // The setter does not tie replyCount to the length of replies; each field is stored
            // and reported on its own.
            val oldValue = __v_raw.replyCount;
            __v_raw.replyCount = value;
            _tRS(__v_raw, "replyCount", oldValue, value);
        }
    open override var replies: UTSArray<ReplyData>
        get() = _tRG(__v_raw, "replies", __v_raw.replies
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("replies")) {
                return
            }
            val oldValue = __v_raw.replies;
            // A new replies array is swapped in, and the ReplyData elements are neither wrapped
            // nor inspected here.
            __v_raw.replies = value;
            _tRS(__v_raw, "replies", oldValue, value);
        }
    open override var expanded: Boolean
        get() = _tRG(__v_raw, "expanded", __v_raw.expanded
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("expanded")) {
                return
            }
            val oldValue = __v_raw.expanded;
            __v_raw.expanded = value;
            _tRS(__v_raw, "expanded", oldValue, value);
        }
    open override var openid: String
        get() = _tRG(__v_raw, "openid", __v_raw.openid
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("openid")) {
                return
            }
            val oldValue = __v_raw.openid;
            __v_raw.openid = value;
            _tRS(__v_raw, "openid", oldValue, value);
        }
    open override var roleId: Number
        get() = _tRG(__v_raw, "roleId", __v_raw.roleId
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val oldValue = __v_raw.roleId;
            __v_raw.roleId = value;
            _tRS(__v_raw, "roleId", oldValue, value);
        }
    open override var replyPageNo: Number
        get() = _tRG(__v_raw, "replyPageNo", __v_raw.replyPageNo
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("replyPageNo")) {
                return
            }
            // replyPageNo is stored exactly as given, and no range or sign check is made on the
            // number.
            val oldValue = __v_raw.replyPageNo;
            __v_raw.replyPageNo = value;
            _tRS(__v_raw, "replyPageNo", oldValue, value);
        }
    open override var replyHasMore: Boolean
        get() = _tRG(__v_raw, "replyHasMore", __v_raw.replyHasMore
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("replyHasMore")) {
                return
            }
            val oldValue = __v_raw.replyHasMore;
            __v_raw.replyHasMore = value;
            _tRS(__v_raw, "replyHasMore", oldValue, value);
        }
    open override var replyLoading: Boolean
        get() = _tRG(__v_raw, "replyLoading", __v_raw.replyLoading
        , __v_isReadonly, __v_isShallow)
        set(value) {
            // A rejected write leaves replyLoading as it was, the same as for every other field.
            if (!__v_canSet("replyLoading")) {
                return
            }
            val oldValue = __v_raw.replyLoading;
            __v_raw.replyLoading = value;
            _tRS(__v_raw, "replyLoading", oldValue, value);
        }
}
