/*
 * Describes one purchasable SKU with its prices, days, energy, name and privilege list, and can
 * hand out a reactive wrapper of itself.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * SKU 商品接口定义
 */
open class SkuItem(amount: Number, iosAmount: Number, days: Number, energy: Number, name: String, originalAmount: Number, privilegeList: UTSArray<Privilege>, skuId: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var amount: Number = 0
    /**
     * Kept beside amount as a separate price; nothing here links the two, so each must be set on
     * its own.
     */
    @JsonNotNull
    open var iosAmount: Number = 0
    @JsonNotNull
    open var days: Number = 0
    @JsonNotNull
    open var energy: Number = 0
    @JsonNotNull
    open var name: String = ""
    @JsonNotNull
    open var originalAmount: Number = 0
    @JsonNotNull
    open var privilegeList: UTSArray<Privilege> = UTSArray()
    @JsonNotNull
    open var skuId: Number = 0
    init {
        this.amount = amount
        this.iosAmount = iosAmount
        this.days = days
        this.energy = energy
        this.name = name
        this.originalAmount = originalAmount
        this.privilegeList = privilegeList
        this.skuId = skuId
    }
    /**
     * Returns a SkuItemReactiveObject over this very instance, so reads and writes through the
     * wrapper reach these fields rather than a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SkuItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
