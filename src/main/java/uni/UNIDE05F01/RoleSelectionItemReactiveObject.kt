/*
 * Wraps a RoleSelectionItem so each of its seven fields is read and written through the raw item
 * in __v_raw rather than through this object. Reads hand the raw value, its key and the readonly
 * and shallow flags to _tRG. Writes first ask __v_canSet, then store the value on the raw item and
 * pass the key and the old and new values to _tRS. RoleSelectionItem.__v_create builds it, and
 * __v_clone rebuilds it with new flags over the same raw item.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor is given the raw item's current values, but the overridden accessors
 * below read and write __v_raw, not those values.
 */
class RoleSelectionItemReactiveObject(override var __v_raw: RoleSelectionItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean, ): RoleSelectionItem(__v_raw.avatarUrl, __v_raw.description, __v_raw.isSelf, __v_raw.nickname, __v_raw.roleId, __v_raw.sex, __v_raw.voiceId), IUTSReactive<RoleSelectionItem> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleSelectionItemReactiveObject {
        return RoleSelectionItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns before the raw item changes, and _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val _old = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", _old, value)
        }
    open override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val _old = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", _old, value)
        }
    open override var isSelf: Boolean
        get() {
            return _tRG(__v_raw, "isSelf", __v_raw.isSelf, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSelf")) {
                return
            }
            val _old = __v_raw.isSelf
            __v_raw.isSelf = value
            _tRS(__v_raw, "isSelf", _old, value)
        }
    open override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val _old = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", _old, value)
        }
    open override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val _old = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", _old, value)
        }
    open override var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val _old = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", _old, value)
        }
    open override var voiceId: String
        get() {
            // The key string has to match the property name, since _tRG and _tRS receive only this
            // string to identify the field.
            return _tRG(__v_raw, "voiceId", __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            // Reading _old before the assignment lets _tRS be told the value both before and after
            // the write, for example an empty voiceId followed by a set one.
            val _old = __v_raw.voiceId
            __v_raw.voiceId = value
            _tRS(__v_raw, "voiceId", _old, value)
        }
}
