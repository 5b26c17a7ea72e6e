/*
 * Wraps a SkuItem so that each of its eight properties is read from and written to the raw SkuItem
 * in __v_raw. Reads pass the raw value, the key name and the readonly and shallow flags to _tRG
 * and return what it gives back. Writes check __v_canSet for the key, store the new value on the
 * raw object, then pass the old and new values to _tRS. The same pattern repeats for every
 * property, so a new SkuItem field needs a matching override here, or its accesses would not go
 * through __v_raw.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives the raw object's current values, but the overrides below
 * never read those copies and use only __v_raw.
 */
class SkuItemReactiveObject(__v_raw: SkuItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SkuItem(__v_raw.amount, __v_raw.iosAmount, __v_raw.days, __v_raw.energy, __v_raw.name, __v_raw.originalAmount, __v_raw.privilegeList, __v_raw.skuId), IUTSReactive<SkuItem> {
    override var __v_raw: SkuItem = __v_raw
    override var __v_isReadonly = __v_isReadonly
    override var __v_isShallow = __v_isShallow
    override var __v_skip = __v_skip
    /**
     * Keeps the same __v_raw and swaps only the flags, so a readonly or shallow view shares state
     * with the wrapper it came from.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SkuItemReactiveObject {
        return SkuItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var amount: Number
        get() {
        return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return without touching the raw object or calling
            // _tRS.
            if (!__v_canSet("amount")) {
                return
            }
            // oldValue has to be read before the assignment; if it were read afterwards, _tRS
            // would receive the new value twice.
            var oldValue = __v_raw.amount
            __v_raw.amount = value
            _tRS(__v_raw, "amount", oldValue, value)
        }
    override var iosAmount: Number
        get() {
        return _tRG(__v_raw, "iosAmount", __v_raw.iosAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iosAmount")) {
                return
            }
            var oldValue = __v_raw.iosAmount
            __v_raw.iosAmount = value
            _tRS(__v_raw, "iosAmount", oldValue, value)
        }
    override var days: Number
        get() {
        return _tRG(__v_raw, "days", __v_raw.days, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("days")) {
                return
            }
            var oldValue = __v_raw.days
            __v_raw.days = value
            _tRS(__v_raw, "days", oldValue, value)
        }
    override var energy: Number
        get() {
        return _tRG(__v_raw, "energy", __v_raw.energy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("energy")) {
                return
            }
            var oldValue = __v_raw.energy
            __v_raw.energy = value
            _tRS(__v_raw, "energy", oldValue, value)
        }
    override var name: String
        get() {
        return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var originalAmount: Number
        get() {
        return _tRG(__v_raw, "originalAmount", __v_raw.originalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("originalAmount")) {
                return
            }
            var oldValue = __v_raw.originalAmount
            __v_raw.originalAmount = value
            _tRS(__v_raw, "originalAmount", oldValue, value)
        }
    override var privilegeList: UTSArray<Privilege>
        get() {
        return _tRG(__v_raw, "privilegeList", __v_raw.privilegeList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privilegeList")) {
                return
            }
            var oldValue = __v_raw.privilegeList
            // Assigning replaces the whole list reference on the raw object; changing elements
            // inside the list does not go through this setter.
            __v_raw.privilegeList = value
            _tRS(__v_raw, "privilegeList", oldValue, value)
        }
    override var skuId: Number
        get() {
        return _tRG(__v_raw, "skuId", __v_raw.skuId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("skuId")) {
                return
            }
            var oldValue = __v_raw.skuId
            __v_raw.skuId = value
            _tRS(__v_raw, "skuId", oldValue, value)
        }
}
