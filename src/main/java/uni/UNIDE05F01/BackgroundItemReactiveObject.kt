/*
 * Wraps a BackgroundItem so that reads of backgroundId, backgroundUrl and checked go through _tRG
 * together with the readonly and shallow flags. Writes go through __v_canSet, the raw object and
 * _tRS, in that order. The data lives only in __v_raw, and __v_clone returns another wrapper over
 * that same object with new flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BackgroundItemReactiveObject : BackgroundItem, IUTSReactive<BackgroundItem> {
    override lateinit var __v_raw: BackgroundItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BackgroundItemReactiveObject {
        return BackgroundItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var backgroundId: Number
        get() {
            return _tRG(__v_raw, "backgroundId", __v_raw.backgroundId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns early, so the raw value stays as
            // it was and no change is reported.
            if (!__v_canSet("backgroundId")) {
                return
            }
            // Taken before the write so that _tRS receives the previous value alongside the new
            // one.
            val oldValue = __v_raw.backgroundId
            __v_raw.backgroundId = value
            _tRS(__v_raw, "backgroundId", oldValue, value)
        }
    override var backgroundUrl: String
        get() {
            return _tRG(__v_raw, "backgroundUrl", __v_raw.backgroundUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundUrl")) {
                return
            }
            val oldValue = __v_raw.backgroundUrl
            __v_raw.backgroundUrl = value
            _tRS(__v_raw, "backgroundUrl", oldValue, value)
        }
    override var checked: Boolean
        get() {
            return _tRG(__v_raw, "checked", __v_raw.checked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("checked")) {
                return
            }
            val oldValue = __v_raw.checked
            __v_raw.checked = value
            _tRS(__v_raw, "checked", oldValue, value)
        }
    /**
     * The superclass receives the raw values, while reads after construction come from __v_raw.
     */
    constructor(__v_raw: BackgroundItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.backgroundId, __v_raw.backgroundUrl, __v_raw.checked) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
