/*
 * Wraps a SortOption so that its value, label and icon are read and written through the uni-app
 * reactivity helpers. Each getter passes four things to _tRG: the raw object, the property key,
 * the raw's current value and the readonly and shallow flags. Each setter first asks __v_canSet,
 * then writes the raw object and reports the old and new values to _tRS. The raw object is the
 * only state the wrapper and its clones share.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SortOptionReactiveObject : SortOption, IUTSReactive<SortOption> {
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: SortOption;
    override var __v_skip: Boolean;
    /**
     * The raw's values go to super only because the SortOption constructor requires them. The
     * overriding properties below read and write __v_raw, so those base copies are not what
     * callers see.
     */
    constructor(__v_raw: SortOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(value = __v_raw.value, label = __v_raw.label, icon = __v_raw.icon) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone keeps the same raw object, so a readonly or shallow clone reads the values written
     * through this wrapper.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SortOptionReactiveObject {
        return SortOptionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override open var value: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "value", defaultValue = this.__v_raw.value, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(__v_raw = this.__v_raw, key = "value", old = oldValue, value = value)
        }
    override open var label: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "label", defaultValue = this.__v_raw.label, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("label")) {
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(__v_raw = this.__v_raw, key = "label", old = oldValue, value = value)
        }
    override open var icon: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "icon", defaultValue = this.__v_raw.icon, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("icon")) {
                return
            }
            val oldValue = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(__v_raw = this.__v_raw, key = "icon", old = oldValue, value = value)
        }
}
