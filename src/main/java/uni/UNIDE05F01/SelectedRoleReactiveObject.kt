/*
 * Wraps a SelectedRole so that reads and writes of roleId, nickname and avatarUrl go to the raw
 * object held in __v_raw, not to the wrapper's own inherited state. Getters pass the raw value to
 * _tRG with the readonly and shallow flags. Setters first ask __v_canSet, then write the raw
 * object and report the key with its old and new values to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SelectedRoleReactiveObject(__v_raw: SelectedRole, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SelectedRole(__v_raw.roleId, __v_raw.nickname, __v_raw.avatarUrl), IUTSReactive<SelectedRole> {
    override var __v_raw: SelectedRole = __v_raw
    override var __v_isReadonly = __v_isReadonly
    override var __v_isShallow = __v_isShallow
    override var __v_skip = __v_skip
    /**
     * Builds a new wrapper over the same raw object with different flags, so writes through either
     * wrapper land on one shared SelectedRole.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectedRoleReactiveObject {
        return SelectedRoleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var roleId: Number
        get() {
        return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw value
            // stays unchanged and no error is raised.
            if (!__v_canSet("roleId")) {
                return
            }
            var oldValue = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", oldValue, value)
        }
    override var nickname: String
        get() {
        return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            var oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var avatarUrl: String?
        get() {
        return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            var oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
}
