/*
 * Holds an x/y coordinate and a nullable showBelow flag, null by default, as a reactive object;
 * __v_create wraps this instance in a Position__3ReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 携带坐标信息
 * ```
 * x：x坐标
 * y：y坐标
 * ```
 */
open class Position__3 constructor(
    @JsonNotNull open var x: Number,
    @JsonNotNull open var y: Number,
    open var showBelow: Boolean? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Position__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
