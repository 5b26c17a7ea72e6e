/*
 * Holds logo, title and numeric value fields as a reactive-capable object. __v_create returns a
 * TitleItem__1ReactiveObject that wraps this instance with the requested readonly, shallow and
 * skip flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TitleItem__1: UTSReactiveObject {
    @JsonNotNull
    open var logo: String = ""
    @JsonNotNull
    open var title: String = ""
    @JsonNotNull
    open var value: Number = 0
    constructor(@JsonNotNull logo: String, @JsonNotNull title: String, @JsonNotNull value: Number): super() {
        this.logo = logo;
        this.title = title;
        this.value = value;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TitleItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
