/*
 * Puts a reactive layer over a CapsuleListData__2 in which every property accessor forwards to the
 * wrapped __v_raw. Reads pass through _tRG together with the readonly and shallow flags. Writes
 * are gated by __v_canSet, applied to the raw object and then reported to _tRS with the old and
 * new values. __v_clone gives another view of the same raw data with other flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class CapsuleListData__2ReactiveObject : CapsuleListData__2, IUTSReactive<CapsuleListData__2> {
    override var __v_raw: CapsuleListData__2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Field values from the raw object are handed to the superclass, yet every overridden accessor
     * here goes to __v_raw, so the wrapper holds no separate copy that reads depend on.
     */
    constructor(__v_raw: CapsuleListData__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.list, __v_raw.pageNo, __v_raw.pageSize, __v_raw.pages, __v_raw.total) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper is built on this.__v_raw itself, not on a copy, so a readonly clone still
     * shows later writes made through a writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleListData__2ReactiveObject {
        return CapsuleListData__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Reading list returns the result of _tRG for the "list" key, computed from the raw value and
     * this wrapper's two flags.
     */
    override var list: UTSArray<CapsuleItem__2>
        get() = _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // A refused write simply returns, which leaves the raw list unchanged and makes no
            // _tRS call.
            if (!__v_canSet("list")) {
                return
            }
            // Saving the previous value first is what lets _tRS be told both values; if the order
            // were swapped, old and new would be the same list.
            val oldValue = this.__v_raw.list
            this.__v_raw.list = newValue
            _tRS(this.__v_raw, "list", oldValue, newValue)
        }
    /**
     * The four number fields repeat this pattern; for example, setting pageNo from 1 to 2 stores 2
     * in __v_raw.pageNo and then calls _tRS with 1 and 2 under "pageNo".
     */
    override var pageNo: Number
        get() = _tRG(__v_raw, "pageNo", __v_raw.pageNo, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("pageNo")) {
                return
            }
            val oldValue = this.__v_raw.pageNo
            this.__v_raw.pageNo = newValue
            _tRS(this.__v_raw, "pageNo", oldValue, newValue)
        }
    override var pageSize: Number
        get() = _tRG(__v_raw, "pageSize", __v_raw.pageSize, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("pageSize")) {
                return
            }
            val oldValue = this.__v_raw.pageSize
            this.__v_raw.pageSize = newValue
            _tRS(this.__v_raw, "pageSize", oldValue, newValue)
        }
    override var pages: Number
        get() = _tRG(__v_raw, "pages", __v_raw.pages, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("pages")) {
                return
            }
            val oldValue = this.__v_raw.pages
            this.__v_raw.pages = newValue
            _tRS(this.__v_raw, "pages", oldValue, newValue)
        }
    override var total: Number
        get() = _tRG(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("total")) {
                return
            }
            val oldValue = this.__v_raw.total
            this.__v_raw.total = newValue
            _tRS(this.__v_raw, "total", oldValue, newValue)
        }
}
