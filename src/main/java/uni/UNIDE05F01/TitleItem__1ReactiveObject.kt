/*
 * Wraps a TitleItem__1 so that reads and writes of logo, title and value pass through the reactive
 * layer. Each getter hands the raw field to _tRG along with the readonly and shallow flags. Each
 * setter first asks __v_canSet, then writes the raw object and reports the old and new values to
 * _tRS. The superclass is built from the raw object's fields, but the overriding accessors then
 * read and write __v_raw instead. __v_clone builds a new wrapper over the same raw object with
 * different flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TitleItem__1ReactiveObject: TitleItem__1, IUTSReactive<TitleItem__1> {
    override var __v_raw: TitleItem__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: TitleItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.logo, __v_raw.title, __v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TitleItem__1ReactiveObject {
        return TitleItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var logo: String
        get() {
            return _tRG(this.__v_raw, "logo", this.__v_raw.logo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses, the setter returns before touching __v_raw, so nothing
            // changes and _tRS is not called.
            if (!this.__v_canSet("logo")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value.
            val oldValue = this.__v_raw.logo
            this.__v_raw.logo = newValue
            _tRS(this.__v_raw, "logo", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = newValue
            _tRS(this.__v_raw, "title", oldValue, newValue)
        }
    override var value: Number
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = newValue
            _tRS(this.__v_raw, "value", oldValue, newValue)
        }
}
