/*
 * Wraps a ReplyTarget so that every read and write of its four properties goes through the
 * framework helpers _tRG and _tRS rather than plain field access. The wrapper keeps the original
 * object in __v_raw, and its overridden properties both read from and write to it. The values
 * handed to the superclass constructor are read once at construction, and these properties never
 * consult them again. Getters pass _tRG the raw object, the key, the current value and the
 * readonly and shallow flags. Setters first ask __v_canSet, then store into the raw object and
 * report the old and new values to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class ReplyTargetReactiveObject: ReplyTarget, IUTSReactive<ReplyTarget> {
    constructor(__v_raw: ReplyTarget, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.type, __v_raw.commentId, __v_raw.replyId, __v_raw.nickname){
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: ReplyTarget
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReplyTargetReactiveObject {
        // The clone wraps the same __v_raw rather than a copy, so a write through either wrapper
        // changes the one underlying ReplyTarget.
        return ReplyTargetReactiveObject(__v_raw, __v_isReadonly != false, __v_isShallow != false, __v_skip == true)
    }
    override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type; __v_raw.type = value; _tRS(__v_raw, "type", oldValue, value)
        }
    override var commentId: Number
        get() = _tRG(__v_raw, "commentId", __v_raw.commentId, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("commentId")) {
                return
            }
            val oldValue = __v_raw.commentId; __v_raw.commentId = value; _tRS(__v_raw, "commentId", oldValue, value)
        }
    override var replyId: Number?
        get() = _tRG(__v_raw, "replyId", __v_raw.replyId, __v_isReadonly, __v_isShallow) as Number?
        set(value) {
            if (!__v_canSet("replyId")) {
                return
            }
            val oldValue = __v_raw.replyId; __v_raw.replyId = value; _tRS(__v_raw, "replyId", oldValue, value)
        }
    override var nickname: String?
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow) as String?
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname; __v_raw.nickname = value; _tRS(__v_raw, "nickname", oldValue, value)
        }
}
