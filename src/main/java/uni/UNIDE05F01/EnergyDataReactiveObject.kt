/*
 * Routes every property of an EnergyData kept in __v_raw through _tRG on read and _tRS on write. A
 * write goes through only after __v_canSet allows its key, and it changes the raw object itself.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The constructor arguments just fill EnergyData's parameters; the overrides below never use them
 * and reach __v_raw instead.
 */
class EnergyDataReactiveObject(
    override var __v_raw: EnergyData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean

) : EnergyData(__v_raw.createEnergy, __v_raw.createGroupEnergy, __v_raw.energy), IUTSReactive<EnergyData> {

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EnergyDataReactiveObject {
        // The new wrapper points at the same raw object, so changes made through it show up in
        // this one.
        return EnergyDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var createEnergy: Number
        get() {
            return _tRG(__v_raw, "createEnergy", __v_raw.createEnergy, __v_isReadonly, __v_isShallow)
         }
        set(value) {
            // A refused key leaves energy values untouched and reports nothing to _tRS.
            if (!__v_canSet("createEnergy")) {
                 return
             }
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
