/*
 * Forwards avatarUrl, nickname and openid of one FansItem through _tRG on read and _tRS on write,
 * with __v_raw as the only store. The values passed to the FansItem constructor are not what these
 * overrides read. Writes are gated by __v_canSet.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a FansItem; every property reads and writes __v_raw.
 */
class FansItemReactiveObject (
    override var __v_raw: FansItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): FansItem(__v_raw.avatarUrl, __v_raw.nickname, __v_raw.openid), IUTSReactive<FansItem> {
    /**
     * A clone shares __v_raw and differs only in its flags, so every clone sees the same fan data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FansItemReactiveObject {
        return FansItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return with the raw object and its listeners
            // untouched.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The previous value is taken before the assignment so that _tRS receives both the old
            // and the new string.
            val oldValue = __v_raw.avatarUrl
            val newValue = value
            __v_raw.avatarUrl = newValue
            _tRS(__v_raw, "avatarUrl", oldValue, newValue)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            val newValue = value
            __v_raw.nickname = newValue
            _tRS(__v_raw, "nickname", oldValue, newValue)
        }
    override var openid: String
        get() {
            return _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("openid")) {
                return
            }
            val oldValue = __v_raw.openid
            val newValue = value
            __v_raw.openid = newValue
            _tRS(__v_raw, "openid", oldValue, newValue)
        }
}
