/*
 * Describes one sort choice with a value, a display label and an icon, all of them required
 * strings.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 排序选项接口定义
 */
open class SortOption(value: String, label: String, icon: String) : UTSReactiveObject() {
    @JsonNotNull
    open var value: String = ""
    @JsonNotNull
    open var label: String = ""
    @JsonNotNull
    open var icon: String = ""
    init {
        this.value = value
        this.label = label
        this.icon = icon
    }
    /**
     * Wraps this same instance in a SortOptionReactiveObject with the given readonly, shallow and
     * skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SortOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
