/*
 * Wraps a BubbleConfig so that every read and write of its ten properties goes through the
 * framework's reactive hooks, while the data itself stays in the wrapped instance. The constructor
 * stores the wrapped object and three mode flags. Each getter hands the raw value, the property
 * name and the readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then writes
 * the raw object and reports the old and new values to _tRS. Wrappers made by __v_clone share one
 * raw object, so a write through any of them can be read back through the others.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BubbleConfigReactiveObject : BubbleConfig, IUTSReactive<BubbleConfig> {
    /**
     * This is the instance every accessor below reads and writes; it is held by reference, so
     * changes made directly on it are what the getters return.
     */
    override var __v_raw: BubbleConfig
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The base constructor needs all ten values, so they are copied from __v_raw here; the
     * overridden accessors never read these copies and always go to __v_raw instead.
     */
    constructor(__v_raw: BubbleConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(fontSize = __v_raw.fontSize, opacity = __v_raw.opacity, key = __v_raw.key, name = __v_raw.name, userBubbleColor = __v_raw.userBubbleColor, userMainFontColor = __v_raw.userMainFontColor, userSubFontColor = __v_raw.userSubFontColor, roleBubbleColor = __v_raw.roleBubbleColor, roleMainFontColor = __v_raw.roleMainFontColor, roleSubFontColor = __v_raw.roleSubFontColor) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same __v_raw with the given flags; this wrapper's own flags
     * stay as they were.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BubbleConfigReactiveObject {
        return BubbleConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The value comes from _tRG rather than straight from __v_raw, and the cast throws
     * ClassCastException if _tRG returns something that is not a String; the other nine properties
     * follow the same pattern.
     */
    override var fontSize: String
        get() = _tRG(__v_raw, "fontSize", __v_raw.fontSize, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            // When __v_canSet refuses the name, the setter returns silently: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("fontSize")) {
                return
            }
            // The old value must be read before the assignment, or _tRS would get the new value
            // twice; for example, changing fontSize from "14" to "16" passes old "14" and new
            // "16".
            val old = this.__v_raw.fontSize
            this.__v_raw.fontSize = newValue
            // _tRS runs only after __v_raw already holds the new value, so a read of the property
            // made from within that call sees the update.
            _tRS(__v_raw, "fontSize", old, newValue)
        }
    /**
     * Opacity is the only non-String property; the getter casts to Number, so an Int or a Double
     * stored on __v_raw passes through unchanged.
     */
    override var opacity: Number
        get() = _tRG(__v_raw, "opacity", __v_raw.opacity, __v_isReadonly, __v_isShallow) as Number
        set(newValue) {
            if (!__v_canSet("opacity")) {
                return
            }
            val old = this.__v_raw.opacity
            this.__v_raw.opacity = newValue
            _tRS(__v_raw, "opacity", old, newValue)
        }
    /**
     * The property name is passed to _tRG, __v_canSet and _tRS as a literal string, so renaming a
     * property means changing those three strings as well.
     */
    override var key: String
        get() = _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("key")) {
                return
            }
            val old = this.__v_raw.key
            this.__v_raw.key = newValue
            _tRS(__v_raw, "key", old, newValue)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("name")) {
                return
            }
            val old = this.__v_raw.name
            this.__v_raw.name = newValue
            _tRS(__v_raw, "name", old, newValue)
        }
    /**
     * The six properties from here on are wired exactly like fontSize, each with its own name
     * string.
     */
    override var userBubbleColor: String
        get() = _tRG(__v_raw, "userBubbleColor", __v_raw.userBubbleColor, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("userBubbleColor")) {
                return
            }
            val old = this.__v_raw.userBubbleColor
            this.__v_raw.userBubbleColor = newValue
            _tRS(__v_raw, "userBubbleColor", old, newValue)
        }
    override var userMainFontColor: String
        get() = _tRG(__v_raw, "userMainFontColor", __v_raw.userMainFontColor, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("userMainFontColor")) {
                return
            }
            val old = this.__v_raw.userMainFontColor
            this.__v_raw.userMainFontColor = newValue
            _tRS(__v_raw, "userMainFontColor", old, newValue)
        }
    override var userSubFontColor: String
        get() = _tRG(__v_raw, "userSubFontColor", __v_raw.userSubFontColor, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("userSubFontColor")) {
                return
            }
            val old = this.__v_raw.userSubFontColor
            this.__v_raw.userSubFontColor = newValue
            _tRS(__v_raw, "userSubFontColor", old, newValue)
        }
    override var roleBubbleColor: String
        get() = _tRG(__v_raw, "roleBubbleColor", __v_raw.roleBubbleColor, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("roleBubbleColor")) {
                return
            }
            val old = this.__v_raw.roleBubbleColor
            this.__v_raw.roleBubbleColor = newValue
            _tRS(__v_raw, "roleBubbleColor", old, newValue)
        }
    override var roleMainFontColor: String
        get() = _tRG(__v_raw, "roleMainFontColor", __v_raw.roleMainFontColor, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("roleMainFontColor")) {
                return
            }
            val old = this.__v_raw.roleMainFontColor
            this.__v_raw.roleMainFontColor = newValue
            _tRS(__v_raw, "roleMainFontColor", old, newValue)
        }
    /**
     * If a new field is added to the base class, it needs a matching override here; otherwise its
     * reads and writes bypass _tRG and _tRS and use the copy made by the constructor.
     */
    override var roleSubFontColor: String
        get() = _tRG(__v_raw, "roleSubFontColor", __v_raw.roleSubFontColor, __v_isReadonly, __v_isShallow) as String
        set(newValue) {
            if (!__v_canSet("roleSubFontColor")) {
                return
            }
            val old = this.__v_raw.roleSubFontColor
            this.__v_raw.roleSubFontColor = newValue
            _tRS(__v_raw, "roleSubFontColor", old, newValue)
        }
}
