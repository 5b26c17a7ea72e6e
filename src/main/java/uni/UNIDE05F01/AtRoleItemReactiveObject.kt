/*
 * Reactive wrapper for AtRoleItem that routes its single nickname property through _tRG on read
 * and, after a __v_canSet check, through a raw write followed by _tRS on write. Null goes through
 * both paths like any other value.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AtRoleItemReactiveObject(__v_raw: AtRoleItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AtRoleItem(__v_raw.nickname), IUTSReactive<AtRoleItem> {
    override var __v_raw: AtRoleItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var nickname: String?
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
    /**
     * Builds a fresh wrapper over the same raw AtRoleItem, so only the flags differ, and writes
     * through either wrapper change the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AtRoleItemReactiveObject {
        return AtRoleItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
