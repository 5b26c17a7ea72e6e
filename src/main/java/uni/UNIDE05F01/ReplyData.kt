/*
 * Holds one reply as thirteen fields, each marked @JsonNotNull. Only isLike and isAuthorLike have
 * defaults, both false, so every other field must be given when the object is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
open class ReplyData(
	@JsonNotNull
    open var avatarUrl: String,
	@JsonNotNull
    open var nickname: String,
	@JsonNotNull
    open var replyToNickname: String,
	@JsonNotNull
    open var content: String,
	@JsonNotNull
    open var imgUrls: UTSArray<String>,
	@JsonNotNull
    open var replyId: Number,
	@JsonNotNull
    open var timestamp: String,
	@JsonNotNull
    open var isLike: Boolean = false,
	@JsonNotNull
    open var likeCount: Number,
	@JsonNotNull
    open var isAuthorLike: Boolean = false,
	@JsonNotNull
    open var openid: String,
	@JsonNotNull
    open var toOpenid: String,
	@JsonNotNull
    open var roleId: Number
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper around this same instance and passes the three flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReplyDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
