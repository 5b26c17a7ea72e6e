/*
 * Wraps a RoleItem so that each field read and write goes through the raw item held in __v_raw. A
 * getter hands the raw value, its key and the readonly and shallow flags to _tRG and returns its
 * result. A setter first asks __v_canSet, then stores the value on the raw item and calls _tRS
 * with the key and the old and new values. Because all access lands on one raw item, several
 * wrappers over it see the same data.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RoleItemReactiveObject(override var __v_raw: RoleItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean, ): RoleItem(__v_raw.roleId, __v_raw.nickname, __v_raw.avatarUrl, __v_raw.sex, __v_raw.isSelf, __v_raw.type), IUTSReactive<RoleItem> {
    /**
     * The clone wraps the same raw item, not this wrapper, so only the flags differ and writes
     * through either one reach the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleItemReactiveObject {
        return RoleItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the write is dropped without notice and _tRS is not
            // called.
            if (!__v_canSet("roleId")) {
                return
            }
            // The old value is read before the write so _tRS gets both sides; changing sex from 0
            // to 1 passes _old 0 and value 1.
            val _old = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", _old, value)
        }
    open override var nickname: String?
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
    open override var avatarUrl: String?
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val _old = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", _old, value)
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
    open override var type: String?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val _old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", _old, value)
        }
}
