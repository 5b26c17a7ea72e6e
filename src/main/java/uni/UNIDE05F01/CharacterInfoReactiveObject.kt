/*
 * Wraps a CharacterInfo so that reads of avatarUrl and name go through _tRG and writes go through
 * _tRS, with both values kept in __v_raw. A write happens only if __v_canSet allows its key.
 * __v_clone shares the same raw object under new flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CharacterInfoReactiveObject : CharacterInfo, IUTSReactive<CharacterInfo> {
    override var __v_raw: CharacterInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: CharacterInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatarUrl, __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone points at the same __v_raw, so only the flags differ between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CharacterInfoReactiveObject {
        return CharacterInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter returns _tRG's result for "avatarUrl", using the raw string and this wrapper's
     * flags.
     */
    override var avatarUrl: String
        get() = _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // If the key is not allowed, the setter returns with no error and __v_raw.avatarUrl is
            // left as it was.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // Reading the old string before the write lets _tRS receive both the old and the new
            // value.
            val oldValue = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = newValue
            _tRS(this.__v_raw, "avatarUrl", oldValue, newValue)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = newValue
            _tRS(this.__v_raw, "name", oldValue, newValue)
        }
}
