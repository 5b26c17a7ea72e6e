/*
 * Wraps a BubbleConfig__2 so that each of its ten properties is read from and written to one raw
 * instance rather than the proxy itself. Every getter hands the raw value to _tRG together with
 * the readonly and shallow flags. Every setter first asks __v_canSet, then writes the raw field
 * and passes the old and new values to _tRS. __v_clone builds a sibling proxy over the same raw
 * object with other flags, so a change made through either proxy shows in both.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go through the raw object and are reported to dependency tracking.
class BubbleConfig__2ReactiveObject (
    __v_raw: BubbleConfig__2, 
    __v_isReadonly: Boolean, 
    __v_isShallow: Boolean
    , __v_skip: Boolean
) : BubbleConfig__2(__v_raw.fontSize, __v_raw.key, __v_raw.name, __v_raw.opacity, __v_raw.roleBubbleColor, __v_raw.roleMainFontColor, __v_raw.roleSubFontColor, __v_raw.userBubbleColor, __v_raw.userMainFontColor, __v_raw.userSubFontColor), IUTSReactive<BubbleConfig__2> {
    /**
     * Assigned once in init and handed unchanged to every clone, so all proxies made from one
     * BubbleConfig__2 read and write the same instance.
     */
    override var __v_raw: BubbleConfig__2;
    /**
     * Readonly and shallow are forwarded to _tRG on every read; skip is only stored and passed on
     * to clones, and no accessor in this class reads it.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Only the flags change here. For example, a readonly clone and a writable proxy over one
     * BubbleConfig__2 return the same fontSize, because both read the same raw field.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BubbleConfig__2ReactiveObject {
        return BubbleConfig__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var fontSize: String
        get() {
            // _tRG receives the raw object's current value, not a field of the proxy, and the key
            // string matches the one the setter passes to _tRS for the same property.
            return _tRG(__v_raw, "fontSize", __v_raw.fontSize, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without touching the raw object and
            // without calling _tRS, so the assignment is silently dropped.
            if (!__v_canSet("fontSize")) {
                return
            }
            // The previous value is read before the write so that _tRS gets both values; swapping
            // these two lines would hand it the new value twice.
            val rawValue = __v_raw.fontSize
            __v_raw.fontSize = value
            _tRS(__v_raw, "fontSize", rawValue, value)
        }
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("key")) {
                return
            }
            val rawValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", rawValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val rawValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", rawValue, value)
        }
    override var opacity: Number
        get() {
            return _tRG(__v_raw, "opacity", __v_raw.opacity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("opacity")) {
                return
            }
            val rawValue = __v_raw.opacity
            __v_raw.opacity = value
            _tRS(__v_raw, "opacity", rawValue, value)
        }
    override var roleBubbleColor: String
        get() {
            return _tRG(__v_raw, "roleBubbleColor", __v_raw.roleBubbleColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleBubbleColor")) {
                return
            }
            val rawValue = __v_raw.roleBubbleColor
            __v_raw.roleBubbleColor = value
            _tRS(__v_raw, "roleBubbleColor", rawValue, value)
        }
    override var roleMainFontColor: String
        get() {
            return _tRG(__v_raw, "roleMainFontColor", __v_raw.roleMainFontColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleMainFontColor")) {
                return
            }
            val rawValue = __v_raw.roleMainFontColor
            __v_raw.roleMainFontColor = value
            _tRS(__v_raw, "roleMainFontColor", rawValue, value)
        }
    override var roleSubFontColor: String
        get() {
            return _tRG(__v_raw, "roleSubFontColor", __v_raw.roleSubFontColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleSubFontColor")) {
                return
            }
            val rawValue = __v_raw.roleSubFontColor
            __v_raw.roleSubFontColor = value
            _tRS(__v_raw, "roleSubFontColor", rawValue, value)
        }
    override var userBubbleColor: String
        get() {
            return _tRG(__v_raw, "userBubbleColor", __v_raw.userBubbleColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userBubbleColor")) {
                return
            }
            val rawValue = __v_raw.userBubbleColor
            __v_raw.userBubbleColor = value
            _tRS(__v_raw, "userBubbleColor", rawValue, value)
        }
    override var userMainFontColor: String
        get() {
            return _tRG(__v_raw, "userMainFontColor", __v_raw.userMainFontColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userMainFontColor")) {
                return
            }
            val rawValue = __v_raw.userMainFontColor
            __v_raw.userMainFontColor = value
            _tRS(__v_raw, "userMainFontColor", rawValue, value)
        }
    override var userSubFontColor: String
        get() {
            return _tRG(__v_raw, "userSubFontColor", __v_raw.userSubFontColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userSubFontColor")) {
                return
            }
            val rawValue = __v_raw.userSubFontColor
            __v_raw.userSubFontColor = value
            _tRS(__v_raw, "userSubFontColor", rawValue, value)
        }
    /**
     * The superclass constructor has already run by this point, with the raw object's values as
     * its arguments. After this block, the overridden accessors work only through __v_raw.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
