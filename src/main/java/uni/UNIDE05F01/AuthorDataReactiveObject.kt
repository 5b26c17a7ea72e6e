/*
 * Reactive wrapper for AuthorData covering messages, nickname, realUsers and reward. Each getter
 * forwards the raw object, the key, the current raw value and the readonly and shallow flags to
 * _tRG. Each setter stops early unless __v_canSet allows the key; otherwise it saves the old
 * value, writes the raw object and passes old and new values to _tRS. All state lives in __v_raw,
 * which is shared with any clone.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the AuthorData constructor are only copies needed to build the superclass;
 * reads and writes below always go to __v_raw.
 */
class AuthorDataReactiveObject(__v_raw: AuthorData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthorData(__v_raw.messages, __v_raw.nickname, __v_raw.realUsers, __v_raw.reward), IUTSReactive<AuthorData> {
    override var __v_raw: AuthorData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var messages: Number
        get() {
            return _tRG(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw value unchanged and skips _tRS, with no error raised to
            // the caller.
            if (!__v_canSet("messages")) {
                return
            }
            // The old value is captured before assignment; setting messages from 3 to 4 gives _tRS
            // 3 as the old value and 4 as the new one.
            val _tmpprop = __v_raw.messages
            __v_raw.messages = value
            _tRS(__v_raw, "messages", _tmpprop, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val _tmpprop = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", _tmpprop, value)
        }
    override var realUsers: Number
        get() {
            return _tRG(__v_raw, "realUsers", __v_raw.realUsers, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("realUsers")) {
                return
            }
            val _tmpprop = __v_raw.realUsers
            __v_raw.realUsers = value
            _tRS(__v_raw, "realUsers", _tmpprop, value)
        }
    override var reward: Number
        get() {
            return _tRG(__v_raw, "reward", __v_raw.reward, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reward")) {
                return
            }
            val _tmpprop = __v_raw.reward
            __v_raw.reward = value
            _tRS(__v_raw, "reward", _tmpprop, value)
        }
    /**
     * Shares this.__v_raw instead of copying it, so the clone and the original read and write the
     * same AuthorData.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthorDataReactiveObject {
        return AuthorDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
