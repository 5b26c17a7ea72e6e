/*
 * Holds a chosen role's id, nickname and optional avatar URL, and wraps itself in a
 * SelectedRoleReactiveObject when the reactive runtime calls __v_create.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SelectedRole(roleId: Number, nickname: String, avatarUrl: String? = null): UTSReactiveObject() {
    @JsonNotNull
    open var roleId: Number = 0
    @JsonNotNull
    open var nickname: String = ""
    open var avatarUrl: String? = null
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SelectedRoleReactiveObject(this as SelectedRole, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.roleId = roleId
        this.nickname = nickname
        this.avatarUrl = avatarUrl
    }
}
