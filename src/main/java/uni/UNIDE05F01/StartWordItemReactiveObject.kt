/*
 * Gives reactive access to a StartWordItem: content, name, speakerIndex and speakerName are not
 * stored here but forwarded to the raw item. Reads go through _tRG and writes through _tRS.
 * Construction only records the raw item and three flags, and __v_clone reuses that raw item with
 * new flags, so every wrapper made from one item shares its data. A write that __v_canSet refuses
 * is dropped, with no error and no call to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StartWordItemReactiveObject : StartWordItem, IUTSReactive<StartWordItem> {
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: StartWordItem;
    override var __v_skip: Boolean;
    /**
     * The raw values passed to super only fill the base constructor's required parameters. The
     * overrides below never read those base copies.
     */
    constructor(__v_raw: StartWordItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(content = __v_raw.content, name = __v_raw.name, speakerIndex = __v_raw.speakerIndex, speakerName = __v_raw.speakerName) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StartWordItemReactiveObject {
        return StartWordItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override open var content: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "content", defaultValue = this.__v_raw.content, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            // When the check fails, the setter returns before touching __v_raw, so the raw item
            // keeps its content and _tRS is not called.
            if (!this.`__v_canSet`("content")) {
                return
            }
            // The old value is read before the write so that _tRS gets both sides of the change.
            // Reading it afterwards would pass the new value twice.
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(__v_raw = this.__v_raw, key = "content", old = oldValue, value = value)
        }
    override open var name: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "name", defaultValue = this.__v_raw.name, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(__v_raw = this.__v_raw, key = "name", old = oldValue, value = value)
        }
    override open var speakerIndex: Number
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "speakerIndex", defaultValue = this.__v_raw.speakerIndex, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("speakerIndex")) {
                return
            }
            val oldValue = this.__v_raw.speakerIndex
            this.__v_raw.speakerIndex = value
            _tRS(__v_raw = this.__v_raw, key = "speakerIndex", old = oldValue, value = value)
        }
    override open var speakerName: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "speakerName", defaultValue = this.__v_raw.speakerName, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("speakerName")) {
                return
            }
            val oldValue = this.__v_raw.speakerName
            this.__v_raw.speakerName = value
            _tRS(__v_raw = this.__v_raw, key = "speakerName", old = oldValue, value = value)
        }
}
