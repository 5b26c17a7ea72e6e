/*
 * Reactive view over a TitleItem whose logo, title and value accessors all delegate to the wrapped
 * raw object. Reads go through _tRG with the readonly and shallow flags. Writes are gated by
 * __v_canSet, applied to the raw object, then reported to _tRS with the previous value. Every
 * clone shares one raw TitleItem.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TitleItemReactiveObject: TitleItem, IUTSReactive<TitleItem> {
    override var __v_raw: TitleItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The constructor arguments to super only fill TitleItem's required parameters. Nothing below
     * reads those inherited fields.
     */
    constructor(__v_raw: TitleItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.logo, __v_raw.title, __v_raw.value) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * A clone differs from this wrapper only in its flags; both write to the same raw TitleItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TitleItemReactiveObject {
        return TitleItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var logo: String
        get() {
            return _tRG(__v_raw, "logo", __v_raw.logo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logo")) {
                return
            }
            var oldValue = this.__v_raw.logo
            this.__v_raw.logo = value
            _tRS(__v_raw, "logo", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            var oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    /**
     * Inside this setter, the parameter named value refers to the incoming number, while the
     * stored field is reached through __v_raw.
     */
    override var value: Number
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            var oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
}
