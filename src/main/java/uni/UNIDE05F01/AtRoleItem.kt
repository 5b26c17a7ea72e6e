/*
 * Holds an optional nickname, null by default, and uses __v_create to wrap itself in an
 * AtRoleItemReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject

open class AtRoleItem (
    open var nickname: String? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AtRoleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
