/*
 * Holds a type and a commentId that must always be given, plus replyId and nickname, which default
 * to null when left out.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReplyTarget(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var commentId: Number,
    open var replyId: Number? = null,
    open var nickname: String? = null
) : UTSReactiveObject() {
    /**
     * Wraps this same instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReplyTargetReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
