/*
 * Gives a CapsuleListData reactive access by overriding its five fields so they read through _tRG
 * and write through _tRS against a shared __v_raw. Instances come from CapsuleListData.__v_create
 * or from __v_clone, and each one carries its own readonly, shallow and skip flags. The getters
 * use only the readonly and shallow flags, while __v_skip is stored and handed on to clones.
 * Writes are gated by __v_canSet and report both the previous and the new value.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_PARAMETER",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE"
)
class CapsuleListDataReactiveObject(__v_raw: CapsuleListData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CapsuleListData(__v_raw.list, __v_raw.pageNo, __v_raw.pageSize, __v_raw.pages, __v_raw.total), IUTSReactive<CapsuleListData> {
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_raw: CapsuleListData
    override var __v_skip: Boolean = false
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun toJSON(): Any? {
        // This explicitly uses the IUTSReactive version rather than anything inherited from the
        // CapsuleListData side.
        return super<IUTSReactive>.toJSON()
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleListDataReactiveObject {
        // The raw data stays the same and only the flags change, so a readonly clone and a
        // writable one both read pages from the same CapsuleListData.
        return CapsuleListDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var list: UTSArray<CapsuleItem>
        get() {
            // The whole UTSArray goes to _tRG with the shallow flag; how the items inside are
            // treated depends on _tRG, not on this getter.
            return _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("list")) {
                return
            }
            // Replacing the list swaps the array reference on the raw object, and _tRS receives
            // the old and the new array rather than individual items.
            val oldValue = __v_raw.list
            __v_raw.list = value
            _tRS(__v_raw, "list", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var pageNo: Number
        get() {
            return _tRG(__v_raw, "pageNo", __v_raw.pageNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pageNo")) {
                return
            }
            // For example, moving from page 1 to page 2 leaves __v_raw.pageNo at 2 and calls
            // _tRS(__v_raw, "pageNo", 1, 2); a refused write leaves it at 1.
            val oldValue = __v_raw.pageNo
            __v_raw.pageNo = value
            _tRS(__v_raw, "pageNo", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var pageSize: Number
        get() {
            return _tRG(__v_raw, "pageSize", __v_raw.pageSize, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pageSize")) {
                return
            }
            val oldValue = __v_raw.pageSize
            __v_raw.pageSize = value
            _tRS(__v_raw, "pageSize", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var pages: Number
        get() {
            return _tRG(__v_raw, "pages", __v_raw.pages, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pages")) {
                return
            }
            val oldValue = __v_raw.pages
            __v_raw.pages = value
            _tRS(__v_raw, "pages", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var total: Number
        get() {
            return _tRG(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val oldValue = __v_raw.total
            __v_raw.total = value
            _tRS(__v_raw, "total", oldValue, value)
        }
    /**
     * This comes after the flag declarations so that the constructor's flags replace their false
     * defaults.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
