/*
 * Wraps an EnergyData__1 so that its three balance properties are read through _tRG and written
 * through _tRS, always against the single __v_raw object. Reads pass the readonly and shallow
 * flags along. Writes are gated by __v_canSet and report both the old and the new value. The
 * overrides never read the copies handed to the superclass constructor.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The group edit page's energy balances; every property reads and writes through __v_raw.
 */
class EnergyData__1ReactiveObject(
    override var __v_raw: EnergyData__1,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : EnergyData__1(__v_raw.createEnergy, __v_raw.createGroupEnergy, __v_raw.energy), IUTSReactive<EnergyData__1> {
    /**
     * A clone keeps the same __v_raw and changes only the flags, so a write through any clone
     * lands in the one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EnergyData__1ReactiveObject {
        return EnergyData__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var createEnergy: Number
        get() {
            return _tRG(__v_raw, "createEnergy", __v_raw.createEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without touching __v_raw and
            // without calling _tRS.
            if (!__v_canSet("createEnergy")) {
                return
            }
            // The old value must be read before the assignment below. After that assignment
            // __v_raw already holds the new value, and _tRS would get the same number twice.
            val oldValue = __v_raw.createEnergy
            __v_raw.createEnergy = value
            _tRS(__v_raw, "createEnergy", oldValue, value)
        }
    override var createGroupEnergy: Number
        get() {
            return _tRG(__v_raw, "createGroupEnergy", __v_raw.createGroupEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createGroupEnergy")) {
                return
            }
            val oldValue = __v_raw.createGroupEnergy
            __v_raw.createGroupEnergy = value
            _tRS(__v_raw, "createGroupEnergy", oldValue, value)
        }
    override var energy: Number
        get() {
            return _tRG(__v_raw, "energy", __v_raw.energy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("energy")) {
                return
            }
            val oldValue = __v_raw.energy
            __v_raw.energy = value
            _tRS(__v_raw, "energy", oldValue, value)
        }
}
