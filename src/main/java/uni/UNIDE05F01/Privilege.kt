/*
 * Holds a pair of required strings, desc and name, as a reactive object; __v_create returns a
 * PrivilegeReactiveObject wrapping this instance with the given flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Privilege (
    
    /**
     * 字段描述
     */
    @JsonNotNull
    open var desc: String,
    
    /**
     * 字段名称
     */
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PrivilegeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
