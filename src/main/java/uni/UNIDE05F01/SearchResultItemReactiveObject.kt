/*
 * Proxies a SearchResultItem for the reactive runtime. Each of the eight properties keeps no data
 * of its own and forwards reads to _tRG and writes to _tRS on the wrapped __v_raw. Writes must
 * first pass __v_canSet, and the flags set at construction decide how _tRG is called. __v_clone
 * gives a view with other flags over the same raw item.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SearchResultItemReactiveObject(__v_raw: SearchResultItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SearchResultItem(__v_raw.roleId, __v_raw.avatarUrl, __v_raw.nickname, __v_raw.sex, __v_raw.description, __v_raw.isSelf, __v_raw.type, __v_raw.voiceId), IUTSReactive<SearchResultItem> {
    /**
     * Shared with any clone made by __v_clone; changing it redirects every accessor to another
     * item.
     */
    override var __v_raw: SearchResultItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The flags are stored only after the superclass constructor has run with the raw item's
     * values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SearchResultItemReactiveObject {
        // The raw item is passed on as the same reference, so a clone and this wrapper see each
        // other's writes.
        return SearchResultItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override open var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the raw item untouched and skipping _tRS.
            if (!__v_canSet("roleId")) {
                return
            }
            // Saved before overwriting so _tRS gets the previous value: with roleId going from 3
            // to 7, it receives 3 and 7.
            val roleId = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", roleId, value)
        }
    override open var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val avatarUrl = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", avatarUrl, value)
        }
    override open var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val nickname = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", nickname, value)
        }
    override open var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val sex = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", sex, value)
        }
    override open var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val description = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", description, value)
        }
    override open var isSelf: Boolean
        get() {
            // Even a Boolean is routed through _tRG with the readonly and shallow flags, the same
            // as every string and number field.
            return _tRG(__v_raw, "isSelf", __v_raw.isSelf, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSelf")) {
                return
            }
            val isSelf = __v_raw.isSelf
            __v_raw.isSelf = value
            _tRS(__v_raw, "isSelf", isSelf, value)
        }
    override open var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            // The local shadows the property name but holds the old raw value, not the new one.
            val type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", type, value)
        }
    override open var voiceId: String
        get() {
            return _tRG(__v_raw, "voiceId", __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            val voiceId = __v_raw.voiceId
            __v_raw.voiceId = value
            _tRS(__v_raw, "voiceId", voiceId, value)
        }
}
