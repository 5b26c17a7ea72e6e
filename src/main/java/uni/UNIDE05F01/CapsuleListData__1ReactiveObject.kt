/*
 * Wraps a CapsuleListData__1 so that each of its five fields is read through _tRG and written
 * through _tRS. The values themselves live in the wrapped __v_raw object. The readonly and shallow
 * flags given at construction go into every read. __v_clone changes those flags without copying
 * any data. Each setter checks __v_canSet before it touches the raw object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class CapsuleListData__1ReactiveObject : CapsuleListData__1, IUTSReactive<CapsuleListData__1> {
    override var __v_raw: CapsuleListData__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw object's current values go to the parent constructor and the flags are stored as
     * given, but the accessors below read and write only __v_raw.
     */
    constructor(__v_raw: CapsuleListData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.list, __v_raw.pageNo, __v_raw.pageSize, __v_raw.pages, __v_raw.total) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same __v_raw, so both wrappers share one object and a write
     * through either is seen by the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleListData__1ReactiveObject {
        return CapsuleListData__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter passes _tRG the raw object, the key, the current raw value and both flags, and
     * returns whatever _tRG gives back.
     */
    override var list: UTSArray<CapsuleItem__1>
        get() = _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown and __v_raw keeps its old list.
            if (!__v_canSet("list")) {
                return
            }
            // The old value must be captured before the raw field is overwritten, so _tRS gets
            // both values; reversing the two steps would pass the new list as both old and new.
            val oldValue = this.__v_raw.list
            this.__v_raw.list = newValue
            _tRS(this.__v_raw, "list", oldValue, newValue)
        }
    /**
     * pageNo, pageSize, pages and total use the same check, save, write and notify order as list,
     * each under a key string that must match its own field name.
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
