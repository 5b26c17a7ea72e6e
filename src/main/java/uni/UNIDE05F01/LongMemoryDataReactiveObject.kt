/*
 * Provides the reactive view of a LongMemoryData: each of its five properties reads through _tRG
 * and writes through _tRS against the wrapped __v_raw once __v_canSet allows the key. The values
 * passed to the superclass constructor are not read by these accessors, and clones made by
 * __v_clone share the same __v_raw.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class LongMemoryDataReactiveObject (
    override var __v_raw: LongMemoryData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): LongMemoryData(__v_raw.avatarUrl, __v_raw.isMember, __v_raw.memoryList, __v_raw.nickname, __v_raw.sex), IUTSReactive<LongMemoryData> {
    /**
     * Keeps __v_raw and changes only the flags, so the clone and this wrapper read and write one
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LongMemoryDataReactiveObject {
        return LongMemoryDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = __v_raw.avatarUrl
            val newValue = value
            __v_raw.avatarUrl = newValue
            _tRS(__v_raw, "avatarUrl", oldValue, newValue)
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
            val newValue = value
            __v_raw.isMember = newValue
            _tRS(__v_raw, "isMember", oldValue, newValue)
        }
    override var memoryList: UTSArray<String>
        get() {
            // The list is handed to _tRG as is; replacing the whole list goes through the setter
            // below, but changing elements of the returned array does not call that setter.
            return _tRG(__v_raw, "memoryList", __v_raw.memoryList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("memoryList")) {
                return
            }
            val oldValue = __v_raw.memoryList
            val newValue = value
            // Reassigning swaps the list reference on __v_raw and reports the old and new list
            // objects to _tRS.
            __v_raw.memoryList = newValue
            _tRS(__v_raw, "memoryList", oldValue, newValue)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            val newValue = value
            __v_raw.nickname = newValue
            _tRS(__v_raw, "nickname", oldValue, newValue)
        }
    override var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex
            val newValue = value
            __v_raw.sex = newValue
            _tRS(__v_raw, "sex", oldValue, newValue)
        }
}
