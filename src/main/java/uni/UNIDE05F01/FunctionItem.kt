/*
 * Defines a plain record of three @JsonNotNull strings (name, type, icon) and lets the reactive
 * system wrap it, since __v_create returns a FunctionItemReactiveObject bound to this instance
 * with the requested flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FunctionItem : UTSReactiveObject {
    @JsonNotNull
    open var name: String = "";
    @JsonNotNull
    open var type: String = "";
    @JsonNotNull
    open var icon: String = "";
    constructor(name: String, type: String, icon: String) : super() {
        this.name = name
        this.type = type
        this.icon = icon
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FunctionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
