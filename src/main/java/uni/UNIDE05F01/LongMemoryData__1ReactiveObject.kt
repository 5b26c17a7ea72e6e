/*
 * Wraps a LongMemoryData__1 so the reactive runtime can track reads and writes of avatarUrl,
 * isMember, memoryList and name. Each getter passes the raw value through _tRG along with this
 * wrapper's readonly and shallow flags. Each setter first asks __v_canSet, then stores the new
 * value on __v_raw and reports the old and new values to _tRS. The values handed to the superclass
 * constructor are never read back by these overrides.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The group's long memory; every property reads and writes through __v_raw. Only reassigning
 * memoryList passes through its setter.
 */
class LongMemoryData__1ReactiveObject(
    override var __v_raw: LongMemoryData__1,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : LongMemoryData__1(__v_raw.avatarUrl, __v_raw.isMember, __v_raw.memoryList, __v_raw.name), IUTSReactive<LongMemoryData__1> {
    /**
     * Returns a second wrapper with other flags around the same raw object, so writes through
     * either wrapper land on one shared instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LongMemoryData__1ReactiveObject {
        return LongMemoryData__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before touching __v_raw, so nothing
            // changes and nothing is reported.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value is captured before the write so _tRS receives both sides of the
            // change.
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override var isMember: Boolean
        get() {
            return _tRG(__v_raw, "isMember", __v_raw.isMember, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMember")) {
                return
            }
            val oldValue = __v_raw.isMember
            __v_raw.isMember = value
            _tRS(__v_raw, "isMember", oldValue, value)
        }
    override var memoryList: UTSArray<String>
        get() {
            return _tRG(__v_raw, "memoryList", __v_raw.memoryList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("memoryList")) {
                return
            }
            // Replacing the array is reported here; pushing into or splicing the current array
            // does not pass through this setter.
            val oldValue = __v_raw.memoryList
            __v_raw.memoryList = value
            _tRS(__v_raw, "memoryList", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
}
