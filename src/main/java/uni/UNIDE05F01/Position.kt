/*
 * Holds an x/y coordinate pair and an optional showBelow flag as a reactive object; __v_create
 * hands out a PositionReactiveObject wrapping this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Position constructor(
    @JsonNotNull open var x: Number,
    @JsonNotNull open var y: Number,
    open var showBelow: Boolean? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PositionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
