/*
 * Carries three numbers: createEnergy, createGroupEnergy and energy.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EnergyData__1 (

    @JsonNotNull
    open var createEnergy: Number,
    @JsonNotNull
    open var createGroupEnergy: Number,
    @JsonNotNull
    open var energy: Number,

) : UTSReactiveObject() {

    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        // Passes this instance and the three flags to an EnergyData__1ReactiveObject and returns
        // it.
        return EnergyData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
         
}
