/*
 * Wraps a Position__1 so each access to x, y and showBelow is routed through the reactive runtime.
 * A read hands the raw field value and the readonly and shallow flags to _tRG and returns its
 * result. A write is dropped unless __v_canSet allows the key; otherwise the raw object is updated
 * and _tRS receives the old and new values. The copies passed to the superclass constructor are
 * never read by these accessors.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Position__1ReactiveObject(
    __v_raw: Position__1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : Position__1(
    x =  __v_raw.x,
    y =  __v_raw.y,
    showBelow =  __v_raw.showBelow
), IUTSReactive<Position__1> {
    override var __v_raw: Position__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * super<IUTSReactive> picks the interface's implementation over the one reachable through
     * Position__1; both log methods below follow suit.
     */
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Points the new wrapper at the same raw Position__1, so the two share data and differ only in
     * flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Position__1ReactiveObject {
        return Position__1ReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var x: Number
        get() {
            return _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("x")) {
                // Reading oldValue before assigning keeps the previous value available for _tRS.
                val oldValue = __v_raw.x
                __v_raw.x = value
                _tRS(__v_raw, "x", oldValue, value)
            }
        }
    override var y: Number
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("y")) {
                val oldValue = __v_raw.y
                __v_raw.y = value
                _tRS(__v_raw, "y", oldValue, value)
            }
        }
    override var showBelow: Boolean
        get() {
            return _tRG(__v_raw, "showBelow", __v_raw.showBelow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("showBelow")) {
                val oldValue = __v_raw.showBelow
                __v_raw.showBelow = value
                _tRS(__v_raw, "showBelow", oldValue, value)
            }
        }
    
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
