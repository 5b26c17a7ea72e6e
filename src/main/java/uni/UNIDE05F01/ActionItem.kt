/*
 * Holds a label and a type string for one action; __v_create wraps this same instance in an
 * ActionItemReactiveObject, so the plain object stays the storage behind the reactive view.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class ActionItem : UTSReactiveObject {
    @JsonNotNull
    open var label: String = ""
    @JsonNotNull
    open var type: String = ""
    constructor(label: String, type: String) : super() {
        this.label = label
        this.type = type
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
