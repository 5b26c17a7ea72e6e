/*
 * Wraps a ReportReason so that its text and selected flag are read through _tRG and written
 * through _tRS, while the wrapped __v_raw holds the real values. A setter whose __v_canSet check
 * fails returns without storing anything and without calling _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class ReportReasonReactiveObject: ReportReason, IUTSReactive<ReportReason> {
    constructor(__v_raw: ReportReason, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.text, __v_raw.selected){
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: ReportReason
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportReasonReactiveObject {
        // The clone shares __v_raw with this wrapper, so setting selected through either one
        // changes the same ReportReason.
        return ReportReasonReactiveObject(__v_raw, __v_isReadonly != false, __v_isShallow != false, __v_skip == true)
    }
    override var text: String
        get() = _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val oldValue = __v_raw.text; __v_raw.text = value; _tRS(__v_raw, "text", oldValue, value)
        }
    override var selected: Boolean
        get() = _tRG(__v_raw, "selected", __v_raw.selected, __v_isReadonly, __v_isShallow) as Boolean
        set(value) {
            if (!__v_canSet("selected")) {
                return
            }
            val oldValue = __v_raw.selected; __v_raw.selected = value; _tRS(__v_raw, "selected", oldValue, value)
        }
}
